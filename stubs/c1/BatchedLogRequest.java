// Stand-in for the transport library's batched log request.
package c1;

import java.util.List;

public final class BatchedLogRequest {
    public final List logRequests;

    public BatchedLogRequest(List logRequests) {
        this.logRequests = logRequests;
    }
}
