// Stand-in for the transport library's client metrics builder.
package P0;

import java.util.List;

public final class MetricsBuilder {
    public Object window;
    public List logSourceMetrics;
    public Object globalMetrics;
    public String appNamespace;

    /** The arguments tag the original's constructor; the stand-in needs neither. */
    public MetricsBuilder(int shape, boolean unused) {
    }
}
