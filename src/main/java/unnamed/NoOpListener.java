/*
 * A MediaPlayerCallbacks implementation that ignores every call: canHandle always answers false,
 * and the other callbacks do nothing.
 */
package unnamed;

public final class NoOpListener implements MediaPlayerCallbacks {

    @Override
    public boolean canHandle(final SizedOutputBase sizedOutputBase, final GroupId request) {
        return false;
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onStateChanged(final PlaybackState event) {
    }

    @Override
    public void setLooping(final boolean b) {
    }

    @Override
    public void setMuted(final boolean b) {
    }

}
