// Stand-in for media3's FragmentedMp4Extractor: keeps the samples handed to it.
package androidx.media3.extractor.mp4;

import androidx.media3.common.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.List;

public final class FragmentedMp4Extractor {
    /** Each sample as its time in microseconds and its bytes. */
    public final List<Object[]> samples = new ArrayList<>();

    public static void outputSample(FragmentedMp4Extractor extractor, long timeUs, ParsableByteArray data) {
        extractor.samples.add(new Object[]{timeUs, data});
    }
}
