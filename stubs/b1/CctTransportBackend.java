// Stand-in for the transport library's HTTP backend: its encoder and read timeout.
package b1;

public final class CctTransportBackend {
    public final A.DataEncoder dataEncoder;
    public final int readTimeout;

    public CctTransportBackend(A.DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }
}
