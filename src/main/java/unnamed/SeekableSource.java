/*
 * Reports duration, readiness and seek points for a position; never live unless overridden.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface SeekableSource {
    long getDuration();

    default boolean isLive() {
        return false;
    }

    boolean isReady();

    SeekMap.SeekPoints seekTo(long position);
}
