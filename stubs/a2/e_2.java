// Stand-in for the transport library's HTTP request: the URL, the log request and the API key or null.
package a2;

import java.net.URL;

public final class e_2 {
    public final URL m;
    public final c1.i_2 n;
    public final String o;

    public e_2(URL m, c1.i_2 n, String o) {
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
