/*
 * Builds PlatformAdapter with a kind and a recording delegate, calls one callback method and
 * checks that the call reached the delegate with the same arguments. The kind is 0 in all but the
 * cues test, where kind 9 and kind 3 choose different targets. The delegates keep what they are
 * given (cues, samples, track infos, chosen tracks) so the assertions can read it back.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.FlagSet;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCallbacksTest {

    @Test
    public void acceptHandsCuesToTheSubtitleExtractorForKind9AndToTheSinkOtherwise() {
        CuesWithTiming cues = new CuesWithTiming();
        SubtitleExtractor extractor = new SubtitleExtractor();
        q2.L_2 sink = new q2.L_2();
        // Kind 9 should pass the cues to the SubtitleExtractor and kind 3 to the q2.L_2 sink, each
        // receiving the one cue object exactly once.
        new PlatformAdapter(9, extractor).accept(cues);
        new PlatformAdapter(3, sink).accept(cues);
        assertEquals(List.of(List.of(cues), List.of(cues)), List.of(extractor.cues, sink.cues));
    }

    @Test
    public void consumeHandsTheSampleToTheExtractor() {
        FragmentedMp4Extractor extractor = new FragmentedMp4Extractor();
        ParsableByteArray sample = new ParsableByteArray();
        new PlatformAdapter(0, extractor).consume(40_000L, sample);
        // The time and the sample should be recorded together as the extractor's first entry.
        assertEquals(List.of(40_000L, sample), List.of(extractor.samples.get(0)));
    }

    @Test
    public void createGivesATrackInfoPerTrack() {
        TrackGroup group = new TrackGroup(2);
        // Renderer 1 with a 2-track group and supports {4, 3}. The second info should carry track
        // index 1 and formatSupports[1], which is 3.
        List trackInfos = new PlatformAdapter(0, new DefaultTrackSelector.Parameters()).create(1, group, new int[]{4, 3});
        DefaultTrackSelector.TrackInfo second = (DefaultTrackSelector.TrackInfo) trackInfos.get(1);
        assertEquals(List.of(2, 1, group, 1, 3), List.of(trackInfos.size(), second.rendererIndex, second.trackGroup, second.trackIndex, second.formatSupport));
    }

    @Test
    public void adaptiveSelectionPicksAmongTheDefinitionsTracksWithTheFactorysRandom() {
        int[] tracks = {2, 5, 7};
        ExoTrackSelection.Definition definition = new ExoTrackSelection.Definition(new TrackGroup(8), tracks);
        // Both this factory and the check below start from seed 42, so their first nextInt(3)
        // agree. That draw indexes tracks, giving the track the selection is expected to hold.
        ExoTrackSelection selection = new PlatformAdapter(0, new RandomTrackSelection.Factory(new Random(42))).createAdaptiveTrackSelection(definition);
        assertEquals(tracks[new Random(42).nextInt(3)], ((RandomTrackSelection) selection).selectedIndexInTrackGroup);
    }

    @Test
    public void invokeTellsTheListenerOfTheEvents() {
        SimpleBasePlayer player = new SimpleBasePlayer();
        FlagSet flags = new FlagSet();
        List<Object> told = new ArrayList<>();
        // The cast gives the lambda its target type. The listener should receive the delegate
        // player itself and the same flags object.
        new PlatformAdapter(0, player).invoke((androidx.media3.common.Player.Listener) (eventPlayer, events) -> told.addAll(List.of(eventPlayer, events)), flags);
        assertEquals(List.of(player, flags), told);
    }

    @Test
    public void resolveServesTheDelegatesBytes() {
        byte[] data = {9, 8, 7};
        // assertSame requires the very array given as delegate, whatever URI is asked for.
        assertSame(data, new PlatformAdapter(0, data).resolve(Uri.parse("data://clip")));
    }

    @Test
    public void timeConvertsToTheFlacSampleNumber() {
        // At 44,100 samples per second, 1,500,000 us is 1,500,000 × 44,100 / 1,000,000 = 66,150
        // samples.
        assertEquals(66_150L, new PlatformAdapter(0, new FlacStreamMetadata(44_100)).timeUsToTargetTime(1_500_000L));
    }

    @Test
    public void runMatchesTheViewAgainstTheDelegatesClasses() {
        PlatformAdapter visitor = new PlatformAdapter(0, new Class[]{TextView.class});
        Context context = RuntimeEnvironment.getApplication();
        // A TextView matches the listed class, while a plain View, which is not a TextView, does
        // not.
        assertEquals(List.of(true, false), List.of(visitor.run(new TextView(context)), visitor.run(new View(context))));
    }

    @Test
    public void dAppliesTheOwnersSourceAndValueToTheList() {
        x0.i_2 source = new x0.i_2();
        // The result should keep the given list's item first, then add a q2.n0_2 entry with the
        // owner's source and the value "beat".
        List result = (List) new PlatformAdapter(0, new q2.w0_2(source)).d("beat", List.of("first"));
        q2.n0_2 entry = (q2.n0_2) result.get(1);
        assertEquals(List.of("first", source, "beat"), List.of(result.get(0), entry.source, entry.value));
    }
}
