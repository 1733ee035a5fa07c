// Stand-in for the transport library's metrics upload step: holds the store.
package j1;

public final class i_2 {
    public final k1.g_2 i;

    public i_2(k1.g_2 store) {
        i = store;
    }
}
