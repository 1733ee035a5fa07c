// Stand-in for media3's DefaultTrackSelector: a track info per track of a group.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one TrackInfo per track, pairing track i with formatSupports[i]; the parameters are
 * ignored.
 */
public final class DefaultTrackSelector {
    /** Carries no settings in this stand-in. */
    public static final class Parameters {
    }

    public static final class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }

        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final int formatSupport;

        TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, int formatSupport) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.formatSupport = formatSupport;
        }
    }

    public static List createTrackInfos(Parameters parameters, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        List trackInfos = new ArrayList();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            trackInfos.add(new TrackInfo(rendererIndex, trackGroup, trackIndex, formatSupports[trackIndex]));
        }
        return trackInfos;
    }
}
