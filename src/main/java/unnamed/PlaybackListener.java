/*
 * Callbacks for playback events: frames, seeks, pause, resume, stop and cancel.
 */
package unnamed;

public interface PlaybackListener {

    void onCancel();

    void onFrame(long j, FrameInfo frameInfo);

    void onPause();

    void onResume();

    void onSeekTo(long j);

    void onStop();
}
