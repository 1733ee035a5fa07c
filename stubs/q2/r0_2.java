// Stand-in for a library's two-argument function.
package q2;

public interface r0_2 {
    Object d(Object value, Object items);
}
