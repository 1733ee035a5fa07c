// Stand-in for the transport library's client metrics.
package g1;

import java.util.List;

public final class ClientMetrics {
    /** One Pair per log source: the source and its list of Pairs (reason, count). */
    public final List logSourceMetrics;

    public ClientMetrics(List logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }
}
