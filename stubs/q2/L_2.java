// Stand-in for a media library cue sink: keeps the cues handed to it.
package q2;

import androidx.media3.extractor.text.CuesWithTiming;

import java.util.ArrayList;
import java.util.List;

public final class L_2 {
    public final List<CuesWithTiming> cues = new ArrayList<>();

    public void c(CuesWithTiming cuesWithTiming) {
        cues.add(cuesWithTiming);
    }
}
