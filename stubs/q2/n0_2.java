// Stand-in for a library entry: a source paired with a value.
package q2;

public final class n0_2 {
    public final x0.i_2 source;
    public final Object value;

    public n0_2(x0.i_2 source, Object value) {
        this.source = source;
        this.value = value;
    }
}
