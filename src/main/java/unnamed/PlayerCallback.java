package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * What the media viewer's DisposableEffect block returns (PlayerViewFactory's third case): when the
 * effect leaves the composition, the viewer's player is released.
 */
public final class PlayerCallback implements DisposableEffectResult {
    public final ExoPlayer player;
    public final byte kind;

    public PlayerCallback(ExoPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.player.release();
    }
}
