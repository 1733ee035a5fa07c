// Stand-in for the transport library's metrics upload step.
package j1;

public final class Uploader {
    public final k1.EventStore store;

    public Uploader(k1.EventStore store) {
        this.store = store;
    }
}
