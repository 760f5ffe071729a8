/*
 * Checks the two jobs PlayerViewFactory does, chosen by its byte tag, using one real ExoPlayer.
 * With tag 1 it turns a Context into a PlayerView that is bound to that player, with its
 * controller on and a 2500 ms hide timeout. With tag 2 it runs as a disposable effect, and the
 * player is released only when the effect's result is disposed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewFactoryTest {
    @Test
    public void makesTheViewerOfThePlayerAndReleasesItWhenTheEffectLeaves() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer player = new ExoPlayer.Builder(context).build();

        PlayerView view = (PlayerView) new PlayerViewFactory(player, (byte) 1).invoke(context);
        assertSame(player, view.getPlayer());
        assertTrue(view.getUseController());
        assertEquals(2500, view.getControllerShowTimeoutMs());

        DisposableEffectResult result = (DisposableEffectResult) new PlayerViewFactory(player, (byte) 2).invoke(new DisposableEffectScope());
        // The effect setup alone must leave the player usable, so its release can be tied to the
        // dispose call.
        assertFalse(player.isReleased());
        result.dispose();
        assertTrue(player.isReleased());
    }
}
