/*
 * Reports a playback stall once the same suppression reason has lasted ten minutes while playback
 * is otherwise wanted. update records when a reason first appears, posts a delayed message 4 on
 * the watchdog's handler as the timer, and cancels it when the condition clears. The
 * three-argument constructor takes a TrackHolder with a preset time and state, starting active
 * only for a ReusableTrackHolder marked reused.
 */
package unnamed;

import android.os.SystemClock;

public final class KeepAliveTimer {
    public final Object owner;
    public long lastTimeMillis;
    public int lastState;
    public boolean active;

    public KeepAliveTimer(PlaybackWatchdog owner) {
        this.owner = owner;
    }

    public KeepAliveTimer(TrackHolder owner, long lastTimeMillis, int lastState) {
        this.owner = owner;
        this.lastTimeMillis = lastTimeMillis;
        this.lastState = lastState;
        this.active = owner instanceof ReusableTrackHolder && ((ReusableTrackHolder) owner).reused;
    }

    public void update() {
        PlaybackWatchdog watchdog = (PlaybackWatchdog) this.owner;
        MessageHandler handler = (MessageHandler) watchdog.handler;
        PlayerStatus player = (PlayerStatus) watchdog.player;
        int reason = player.getSuppressionReason();
        // Counts only when playWhenReady is set, the playback state is neither 1 nor 4, and the
        // reason is neither 0 nor 1.
        if (player.getPlayWhenReady() && player.getPlaybackState() != 1 && player.getPlaybackState() != 4
                && reason != 0 && reason != 1) {
            ((ClockSource) watchdog.clock).getClass();
            long now = SystemClock.elapsedRealtime();
            // The same reason is still active, so only the elapsed time is checked and the timer
            // message is not posted again.
            if (this.active && this.lastState == reason) {
                // Report once the same state has lasted ten minutes
                if (now - this.lastTimeMillis >= 600000L) {
                    PlaybackEngine engine = (PlaybackEngine) watchdog.engine;
                    // Reported as error code 1003 wrapping a StallError; because active stays set,
                    // every later update with the same reason reports again.
                    StallError stallError = new StallError(4, 600000);
                    engine.errorListener.onPlaybackError(new PlaybackError(2, stallError, 1003));
                }
                return;
            }
            // A new or changed reason restarts the ten-minute window; the earlier message 4 is
            // removed before the new one is posted, so this timer never leaves two queued.
            this.active = true;
            this.lastTimeMillis = now;
            this.lastState = reason;
            handler.removeMessages(4);
            handler.handler.sendEmptyMessageDelayed(4, 600000L);
            return;
        }
        // The condition has cleared; the pending timer is cancelled only if one was started.
        if (this.active) {
            handler.removeMessages(4);
        }
        this.active = false;
    }
}
