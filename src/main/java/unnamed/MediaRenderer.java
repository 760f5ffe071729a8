/*
 * Declares a selection among the tracks of one TrackGroup. Callers read formats and group indexes
 * by position along with the selected index, reason and data, can block a track for a duration,
 * feed playback and buffer state through update and evaluateQueue, and bracket use with enable and
 * disable.
 */
package unnamed;

import java.util.List;

public interface MediaRenderer {
    boolean blockTrack(int index, long durationMs);

    void update(long positionUs, long bufferedUs, long availableUs, List queue, androidx.media3.exoplayer.source.chunk.MediaChunkIterator[] cursors);

    androidx.media3.common.TrackGroup getGroup();

    int getSelectedGroupIndex();

    void disable();

    /**
     * By default a queued chunk is never cancelled, and onStall and onResume do nothing.
     */
    default boolean shouldCancel(long positionUs, androidx.media3.exoplayer.source.chunk.Chunk chunk, List queue) {
        return false;
    }

    void onPlayStateChanged(boolean playing);

    androidx.media3.common.Format getFormatAt(int index);

    void enable();

    int getGroupIndexAt(int index);

    int evaluateQueue(long positionUs, List queue);

    void onPositionJump();

    int length();

    int getSelectedIndex();

    androidx.media3.common.Format getSelectedFormat();

    int getReason();

    boolean isBlocked(int index, long nowMs);

    void onSpeedChanged(float speed);

    Object getData();

    default void onStall() {}

    default void onResume() {}

    int indexOfGroupIndex(int groupIndex);
}
