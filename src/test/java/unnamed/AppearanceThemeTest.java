/*
 * Drives the Appearance page's theme rows through their semantics click actions. Each new
 * MainActivity built afterwards is checked for the matching window background colour. A fresh
 * account state must read the stored choice. A second test walks the running app to the Dark theme
 * and checks that text colours turn light.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Appearance page's theme (NavigationScreens, a row's tap through ActionLambda 11): MainActivity's next start gives
 * its window the chosen theme's background (applyWindowBackground), and a new app state reads the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class AppearanceThemeTest {
    private final WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
    /**
     * This clock drives frames for the composed page, and choose idles on it after each tap.
     */
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    private static int background(MainActivity activity) {
        // The cast assumes the window's background is a plain ColorDrawable.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @SuppressWarnings("unchecked")
    private void choose(ComposeView page, int title) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(page), nodes);
        for (SemanticsNode node : nodes) {
            if (!app.getString(title).equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((Function0<Boolean>) ((AccessibilityAction<?>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                    FolderSectionTest.idle(clock);
                    return;
                }
            }
        }
        // The failure lists every text on the page to show what was there instead.
        throw new AssertionError(app.getString(title) + " not in " + FolderSectionTest.texts(FolderSectionTest.root(page)));
    }

    @Test
    public void theChosenThemeIsTheWindowsAtTheNextStartAndIsKept() {
        // The job: pick the app's theme.
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountRepository appState = app.getAppState();
        assertEquals(ThemeMode.System, appState.getThemeMode());
        // Before any choice, the theme is System and the window gets 0xFFECEEEE.
        assertEquals(0xFFECEEEE, background(before));
        // The page is hosted in a separate plain activity, while MainActivity instances are built
        // only to read their backgrounds.
        ComposeView page = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            NavigationScreens.render(appState, () -> null, () -> null, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });

        choose(page, R.string.theme_dark);
        assertEquals(ThemeMode.Dark, appState.getThemeMode());
        // A fresh MainActivity is built after each choice because the background is applied at
        // start.
        assertEquals(0xFF0F1112, background(Robolectric.buildActivity(MainActivity.class).setup().get()));
        choose(page, R.string.theme_amoled);
        assertEquals(0xFF000000, background(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // A new AccountRepository reading Amoled shows that the choice was stored, not just held
        // in memory.
        assertEquals(ThemeMode.Amoled, new AccountRepository(app).getThemeMode());
        page.disposeComposition();
    }

    @Test
    public void inTheDarkThemeTheTextIsLightAndTheMainScreenIsUncovered() {
        // The job from MainActivity's start: the Dark theme chosen on the Appearance page; its rows and the settings' title read light.
        StartedApp app = StartedApp.withAccount();
        assertFalse(app.progressShown());
        app.clickAt(28, 44);
        app.click("Appearance");
        app.click(app.activity.getString(R.string.theme_dark));
        // Luminance above 0.5 counts as light text. The hex colour is the failure message.
        assertTrue(Integer.toHexString(app.textColor("Dark")), android.graphics.Color.luminance(app.textColor("Dark")) > 0.5f);
        app.back();
        assertTrue(android.graphics.Color.luminance(app.textColor("Settings")) > 0.5f);
        assertFalse(app.progressShown());
    }
}
