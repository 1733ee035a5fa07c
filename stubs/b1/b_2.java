// Stand-in for the transport library's HTTP response: status, redirect URL and the wait before the next request.
package b1;

import java.net.URL;

public final class b_2 {
    public final int status;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public b_2(int status, URL redirectUrl, long nextRequestWaitMillis) {
        this.status = status;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
