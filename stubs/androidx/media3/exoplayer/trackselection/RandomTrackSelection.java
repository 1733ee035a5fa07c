// Stand-in for media3's RandomTrackSelection: one track picked at random among the definition's.
package androidx.media3.exoplayer.trackselection;

import java.util.Random;

public final class RandomTrackSelection implements ExoTrackSelection {
    public static final class Factory {
        private final Random random;

        public Factory(Random random) {
            this.random = random;
        }

        public static ExoTrackSelection createSelection(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.tracks[factory.random.nextInt(definition.tracks.length)]);
        }
    }

    /** The chosen track's index in the group. */
    public final int selectedIndexInTrackGroup;

    private RandomTrackSelection(int selectedIndexInTrackGroup) {
        this.selectedIndexInTrackGroup = selectedIndexInTrackGroup;
    }
}
