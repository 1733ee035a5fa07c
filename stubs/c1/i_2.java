// Stand-in for the transport library's batched log request: the log requests that go out together.
package c1;

import java.util.List;

public final class i_2 {
    public final List logRequests;

    public i_2(List logRequests) {
        this.logRequests = logRequests;
    }
}
