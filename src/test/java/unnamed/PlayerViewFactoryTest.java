package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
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
        assertFalse(player.isReleased());
        result.dispose();
        assertTrue(player.isReleased());
    }

    @Test
    public void theControlsSpeedListShowsMedia3sRowsWhiteOnItsDarkList() throws ReflectiveOperationException {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        PlayerView view = (PlayerView) new PlayerViewFactory(player, (byte) 1).invoke(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        view.findViewById(androidx.media3.ui.R.id.exo_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popupList().getChildAt(0).performClick(); // the settings' first row: the playback speed
        shadowOf(Looper.getMainLooper()).idle();
        TextView speed = popupList().getChildAt(0).findViewById(androidx.media3.ui.R.id.exo_text);
        assertEquals(Color.WHITE, speed.getCurrentTextColor());
        player.release();
    }

    /** The list of the latest window added beside the activity's (the controls' settings popup). */
    @SuppressWarnings("unchecked")
    private static RecyclerView popupList() throws ReflectiveOperationException {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        java.util.List<View> roots = (java.util.List<View>) field.get(global);
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(roots.get(roots.size() - 1)));
        while (!views.isEmpty()) {
            View at = views.pop();
            if (at instanceof RecyclerView list) {
                return list;
            }
            if (at instanceof ViewGroup group) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    views.add(group.getChildAt(i));
                }
            }
        }
        throw new AssertionError("no list in the popup");
    }
}
