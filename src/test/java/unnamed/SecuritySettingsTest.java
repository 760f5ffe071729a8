package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.app.Application;
import android.app.KeyguardManager;
import android.view.WindowManager;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import dev.ipf.marmotkit.AccountSummaryFfi;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Security page as the settings show it (ScreenContentLambda's section over SettingsActionHandler 0): the app lock
 * switch, which needs the device's screen lock, and the screenshot and incognito keyboard switches, each kept in the
 * app's preferences for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(app);
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);
    private ComposeView view;

    private void screenLock(boolean set) {
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(set);
    }

    private void show() {
        view = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            ModalSheetHost.show(null, null, null, new SettingsActionHandler(appState, (byte) 0), composer, 0, 7);
            return Unit.INSTANCE;
        });
    }

    private List<String> texts() {
        return FolderSectionTest.texts(FolderSectionTest.root(view));
    }

    /** Taps the row that shows `label`, as a user taps a switch row. */
    @SuppressWarnings("unchecked")
    private void tap(String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((Function0<Boolean>) ((AccessibilityAction<?>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                    FolderSectionTest.idle(clock);
                    return;
                }
            }
        }
        throw new AssertionError(label + " not in " + texts());
    }

    /** Whether the switch of the row that shows `label` is on. */
    private boolean switchedOn(String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())) {
                    return at.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())
                            == androidx.compose.ui.state.ToggleableState.On;
                }
            }
        }
        throw new AssertionError(label + " not in " + texts());
    }

    @Test
    public void theLockSwitchTurnsTheLockOnAndOffAndTheNextStartKeepsIt() throws InterruptedException {
        // The job: require the device's screen lock to open the app, then no longer.
        screenLock(true);
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        show();
        assertTrue(texts().contains(app.getString(R.string.require_app_unlock_subtitle)));
        assertFalse(texts().contains(app.getString(R.string.app_lock_delay_title)));

        tap(app.getString(R.string.require_app_unlock));
        assertTrue(appState.prefs.getBoolean("require_app_unlock", false));
        assertTrue(new AccountRepository(app).isAppLockEnabled());
        // with the lock on, the page offers its delay; the one picked is the lock's, for the next start too
        assertTrue(texts().contains(app.getString(R.string.app_lock_delay_title)));
        tap(app.getString(R.string.app_lock_delay_five_minutes));
        assertEquals(LockDelay.FIVE_MINUTES, new AccountRepository(app).appLockDelayState.getValue());

        // turned off: the lock and its last message are gone, and the notification settings are read again
        appState.setBiometricReady(true);
        appState.biometricError.setValue(new ErrorMessage(R.string.app_lock_auth_failed));
        tap(app.getString(R.string.require_app_unlock));
        assertFalse(appState.prefs.getBoolean("require_app_unlock", true));
        assertFalse(appState.isAppLocked());
        assertNull(appState.biometricError.getValue());
        for (int i = 0; i < 250 && appState.inAppFlow.getValue() == null; i++) Thread.sleep(20);
        assertNotNull(appState.inAppFlow.getValue());
        assertEquals(appState.getMarmot().notificationSettings(me), appState.inAppFlow.getValue());
        assertFalse(texts().contains(app.getString(R.string.app_lock_delay_title)));
        view.disposeComposition();
    }

    @Test
    public void withoutAScreenLockTheLockStaysOffAndTheUserIsTold() {
        // The rule: the app lock rests on the device's screen lock; one removed since the page was shown refuses the switch.
        screenLock(false);
        show();
        assertTrue(texts().contains(app.getString(R.string.app_lock_screen_lock_required_hint)));
        screenLock(true);
        appState.refreshBiometricState();
        FolderSectionTest.idle(clock);
        assertTrue(texts().contains(app.getString(R.string.require_app_unlock_subtitle)));
        screenLock(false);
        tap(app.getString(R.string.require_app_unlock));
        ShadowLooper.idleMainLooper();
        assertFalse(appState.isAppLockEnabled());
        assertFalse(appState.prefs.getBoolean("require_app_unlock", false));
        assertEquals(app.getString(R.string.toast_app_lock_screen_lock_required), ShadowToast.getTextOfLatestToast());
        assertTrue(texts().contains(app.getString(R.string.app_lock_screen_lock_required_hint)));
        view.disposeComposition();
    }

    @Test
    public void theDevicePrivacyPageFollowsTheDevicesScreenLockWhenTheAppComesBack() {
        // The job from MainActivity's start: without a screen lock the page tells that the lock needs one; the user sets
        // one in the device's settings and comes back to the app: the page offers the lock.
        screenLock(false);
        StartedApp started = StartedApp.withAccount();
        started.clickAt(28, 44);
        started.click("Device privacy");
        started.untilShown(app.getString(R.string.app_lock_screen_lock_required_hint));
        started.controller.pause().stop();
        screenLock(true);
        started.controller.restart().resume();
        started.frames(5);
        started.untilShown(app.getString(R.string.require_app_unlock_subtitle));
        assertFalse(started.texts().contains(app.getString(R.string.app_lock_screen_lock_required_hint)));
    }

    @Test
    public void theScreenshotAndKeyboardSwitchesAreKeptAndTheScreenshotOneReachesTheWindowAtOnce() {
        // The jobs: forbid screenshots of the chats (the app's window turns secure at once); ask the keyboard not to learn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountRepository shown = ((WhiteNoiseApplication) app).getAppState();
        view = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            ModalSheetHost.show(null, null, null, new SettingsActionHandler(shown, (byte) 0), composer, 0, 7);
            return Unit.INSTANCE;
        });
        // the row's switch shows what its title says: off while screenshots are allowed, on once they are blocked
        assertTrue(texts().contains("Block screenshots"));
        assertFalse(secure(activity));
        assertFalse(switchedOn(app.getString(R.string.allow_chat_screenshots)));
        tap(app.getString(R.string.allow_chat_screenshots));
        assertTrue(secure(activity));
        assertTrue(switchedOn(app.getString(R.string.allow_chat_screenshots)));
        tap(app.getString(R.string.force_incognito_keyboard));
        AccountRepository next = new AccountRepository(app);
        assertFalse(next.isLoading());
        assertTrue(next.featureFlags.getValue());

        tap(app.getString(R.string.allow_chat_screenshots));
        assertFalse(secure(activity));
        assertTrue(new AccountRepository(app).isLoading());
        view.disposeComposition();
    }

    private static boolean secure(MainActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
