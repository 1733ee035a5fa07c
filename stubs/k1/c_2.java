// Stand-in for the transport library's client-health metrics store interface.
package k1;

public interface c_2 {
}
