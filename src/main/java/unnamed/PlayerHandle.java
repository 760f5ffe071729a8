package unnamed;

import androidx.media3.common.Player;

/**
 * A media player held by its user (ModalTransform kind 14 takes one; BootstrapCoroutine 15 releases a
 * PlaybackController's player when its scope ends).
 */
public final class PlayerHandle {
    public final Player player;

    public PlayerHandle(Player player) {
        this.player = player;
    }

    /** Frees the player's resources; it cannot play after this. */
    public void release() {
        this.player.release();
    }
}
