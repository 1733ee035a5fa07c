// Stand-in for the transport library's client metrics, built from the P0.i_2 builder's list.
package g1;

import java.util.List;

public final class a_2 {
    /** One Pair per log source: the source and its list of Pairs (reason, count). */
    public final List logSourceMetrics;

    public a_2(List logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }
}
