/*
 * A five-method contract: a boolean canHandle check plus prepared, playback-state, looping and
 * mute callbacks.
 */
package unnamed;

public interface MediaPlayerCallbacks {
    boolean canHandle(SizedOutputBase sizedOutputBase, GroupId mediaRequest);

    void onPrepared();

    void onStateChanged(PlaybackState playbackState);

    void setLooping(boolean enabled);

    void setMuted(boolean enabled);
}
