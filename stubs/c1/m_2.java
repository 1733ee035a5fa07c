// Stand-in for the transport library's log response, read from its JSON.
package c1;

import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;

public final class m_2 {
    /** The wait before the next request, 0 when the reply gives none. */
    public final long a;

    private m_2(long a) {
        this.a = a;
    }

    public static m_2 a(BufferedReader reader) throws IOException {
        long nextRequestWaitMillis = 0;
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                // nextLong also takes the number written as a string.
                nextRequestWaitMillis = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new m_2(nextRequestWaitMillis);
    }
}
