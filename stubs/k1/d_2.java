// Stand-in for the transport library's event store interface.
package k1;

public interface d_2 {
}
