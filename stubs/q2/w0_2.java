// Stand-in for a library owner object: holds its q source.
package q2;

public final class w0_2 {
    public final x0.i_2 q;

    public w0_2(x0.i_2 q) {
        this.q = q;
    }
}
