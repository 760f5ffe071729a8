/*
 * Declares what a media period offers its player: preparing with a callback, selecting tracks into
 * sample streams, discarding and reporting buffered data, exposing track groups and prepare
 * errors, and seeking either plainly or with SeekParameters. reevaluateBuffer does nothing unless
 * it is overridden.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public interface MediaPeriodController extends SeekableSource {

    default void reevaluateBuffer() {
    }

    long selectTracks(ExoTrackSelection[] mediaRendererArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j);

    void discardBuffer(long positionUs);

    long getBufferedPositionUs();

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(MessageHandler callback, long positionUs);

    long seekToUs(long positionUs);

    long seekWithParameters(long positionUs, SeekParameters parameters);
}
