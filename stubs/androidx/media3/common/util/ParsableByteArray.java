// Stand-in for media3's ParsableByteArray: a sample's bytes.
package androidx.media3.common.util;

public final class ParsableByteArray {
}
