// Stand-in for media3's ByteArrayDataSource: serves one byte array for any URI.
package androidx.media3.datasource;

import android.net.Uri;

public final class ByteArrayDataSource {
    public interface UriResolver {
        byte[] resolve(Uri uri);
    }

    public static byte[] dataFor(byte[] data, Uri uri) {
        return data;
    }
}
