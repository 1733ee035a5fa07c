// Stand-in for the transport library's HTTP request; the API key may be null.
package a2;

import java.net.URL;

public final class HttpRequest {
    public final URL url;
    public final c1.BatchedLogRequest logRequest;
    public final String apiKey;

    public HttpRequest(URL url, c1.BatchedLogRequest logRequest, String apiKey) {
        this.url = url;
        this.logRequest = logRequest;
        this.apiKey = apiKey;
    }
}
