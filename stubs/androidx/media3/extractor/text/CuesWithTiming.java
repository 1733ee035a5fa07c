// Stand-in for media3's CuesWithTiming: a batch of subtitle cues.
package androidx.media3.extractor.text;

public final class CuesWithTiming {
}
