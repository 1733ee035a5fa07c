// Stand-in for the transport library's HTTP backend settings: the encoder and the read timeout.
package b1;

public final class c_2 {
    public final A.d_2 a;
    public final int g;

    public c_2(A.d_2 a, int g) {
        this.a = a;
        this.g = g;
    }
}
