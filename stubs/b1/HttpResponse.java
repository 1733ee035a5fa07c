// Stand-in for the transport library's HTTP response.
package b1;

import java.net.URL;

public final class HttpResponse {
    public final int status;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public HttpResponse(int status, URL redirectUrl, long nextRequestWaitMillis) {
        this.status = status;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
