/*
 * Starts a local HTTP server for each test, then sends batched log requests to it through
 * PlatformAdapter's send with a CctTransportBackend. The server gunzips each request and records
 * it, then answers with whatever status, headers and body the test has set. The tests check what
 * is posted (method, gzipped JSON body, headers) and how the reply becomes a status, a redirect
 * URL and a wait. They also cover a port with no listener and a value with no encoder.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    private HttpServer server;
    /**
     * Written by the handler on every request, so each holds only the latest request; assertions
     * must read them right after the upload they check.
     */
    private Headers receivedHeaders;
    private String received;
    // The server's answer: status, headers and body, gzipped when the headers say so.
    private int status = 200;
    /**
     * Added to every response. A Content-Encoding key of any value also makes the handler gzip the
     * body.
     */
    private Map<String, String> replyHeaders = Map.of();
    private String replyBody = "";

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; upload reads it back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            receivedHeaders = exchange.getRequestHeaders();
            // The request body is always read through GZIPInputStream, so the expected text in the
            // tests only appears if the sender gzips what it posts.
            received = exchange.getRequestMethod() + " " + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
            replyHeaders.forEach(exchange.getResponseHeaders()::add);
            // A length of 0 makes the response chunked, so the body can follow without its size
            // being known first.
            exchange.sendResponseHeaders(status, 0);
            // Closing the stream also writes the gzip trailer when the reply is gzipped, so the
            // client can read a complete body.
            try (OutputStream body = replyHeaders.containsKey("Content-Encoding") ? new GZIPOutputStream(exchange.getResponseBody()) : exchange.getResponseBody()) {
                body.write(replyBody.getBytes());
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * A port of 0 means this server; any other port is used as given, which is how the no-server
     * test reaches a closed port.
     */
    private b1.HttpResponse upload(int port, List logRequests, String apiKey) throws IOException {
        // Encodes a batched request as {"logRequest": [...]}.
        z2.EncoderConfig settings = new z2.EncoderConfig(Map.of(c1.BatchedLogRequest.class, request -> Map.of("logRequest", ((c1.BatchedLogRequest) request).logRequests)), Map.of(), null, true);
        URL url = new URL("http://127.0.0.1:" + (port == 0 ? server.getAddress().getPort() : port) + "/log");
        return new PlatformAdapter(0, new b1.CctTransportBackend(new A.DataEncoder(settings), 5000)).send(new a2.HttpRequest(url, new c1.BatchedLogRequest(logRequests), apiKey));
    }

    @Test
    public void postsGzippedJsonAndReadsTheWaitFromAGzippedReply() throws IOException {
        // With this header the server gzips its reply. The wait arrives as the string "1500" next
        // to an unrelated key, yet 1500L is expected.
        replyHeaders = Map.of("Content-Encoding", "gzip");
        replyBody = "{\"other\": [1], \"nextRequestWaitMillis\": \"1500\"}";

        b1.HttpResponse response = upload(0, List.of(Map.of("source", "heart"), List.of(1, true)), "key-1");

        assertEquals(List.of(200, 1500L), List.of(response.status, response.nextRequestWaitMillis));
        assertNull(response.redirectUrl);
        assertEquals("POST {\"logRequest\":[{\"source\":\"heart\"},[1,true]]}", received);
        assertEquals("key-1", receivedHeaders.getFirst("X-Goog-Api-Key"));
        assertEquals("gzip", receivedHeaders.getFirst("Content-Encoding"));
        assertEquals("application/json", receivedHeaders.getFirst("Content-Type"));
    }

    @Test
    public void repliesMapToStatusRedirectAndWait() throws IOException {
        replyBody = "{\"nextRequestWaitMillis\": 250}";
        assertEquals(250L, upload(0, List.of(), null).nextRequestWaitMillis);
        // A null API key leaves the X-Goog-Api-Key header out entirely.
        assertNull(receivedHeaders.getFirst("X-Goog-Api-Key"));

        // The body set above, with its 250 ms wait, is still returned here, but the redirect
        // expects a wait of 0. The Location header also stays set for the 503 case, where
        // redirectUrl must be null, so Location only counts on a redirect status.
        status = 307;
        replyHeaders = Map.of("Location", "http://127.0.0.1:1/elsewhere");
        b1.HttpResponse redirect = upload(0, List.of(), null);
        assertEquals(List.of(307, new URL("http://127.0.0.1:1/elsewhere"), 0L), List.of(redirect.status, redirect.redirectUrl, redirect.nextRequestWaitMillis));

        status = 503;
        b1.HttpResponse failure = upload(0, List.of(), null);
        assertEquals(List.of(503, 0L), List.of(failure.status, failure.nextRequestWaitMillis));
        assertNull(failure.redirectUrl);
    }

    @Test
    public void noServerIs500AndAnUnencodableValueIs400() throws IOException {
        int closedPort;
        // The port is bound only to learn its number and is closed again, so nothing is listening
        // on it when upload runs.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, upload(closedPort, List.of(), null).status);
        // The encoder settings only know BatchedLogRequest, so a bare Object inside the batch
        // cannot be encoded, and that gives 400.
        assertEquals(400, upload(0, List.of(new Object()), null).status);
    }
}
