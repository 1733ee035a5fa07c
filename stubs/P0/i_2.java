// Stand-in for the transport library's client metrics builder.
package P0;

import java.util.List;

public final class i_2 {
    public Object m;
    public List n;
    public Object o;
    public String p_3;

    /** The arguments tag the original's constructor; the stand-in needs neither. */
    public i_2(int shape, boolean unused) {
    }
}
