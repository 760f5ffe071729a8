package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The app lock at MainActivity's start: the lock screen stands in front (and the window is kept from the recent apps' picture) until the device's credential prompt answers. */
@RunWith(RobolectricTestRunner.class)
public class AppUnlockTest {
    private final WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof RootForTest root) {
            found.addAll(FolderSectionTest.texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(texts(group.getChildAt(i)));
        }
        return found;
    }

    private static boolean secure(MainActivity activity) {
        return (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Before
    public void installKeyStore() {
        Security.addProvider(new TestAndroidKeyStore());
    }

    @After
    public void removeKeyStore() {
        AppLockStore.keyStore = null;
        Security.removeProvider("AndroidKeyStore");
        TestAndroidKeyStore.KEYS.clear();
    }

    @Test
    public void aStartWithTheLockOnShowsTheLockScreenUntilTheCredentialIsGiven() {
        // The job: open the locked app with the device's credential.
        AccountRepository appState = app.getAppState();
        appState.appUnlockRequiredState.setValue(true);
        org.robolectric.android.controller.ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = started.get();
        idle();
        View window = activity.getWindow().getDecorView();
        assertTrue(appState.isAppLocked());
        assertTrue(texts(window).contains(app.getString(R.string.app_locked_title)));
        // away and back while locked, the window stays hidden from the recent apps' picture
        started.pause().resume();
        assertTrue(secure(activity));

        // each answer of the prompt is the lock screen's message: a wrong attempt, then too many
        AppLockAuthCallback prompt = new AppLockAuthCallback(activity);
        prompt.onAuthenticationFailed();
        assertEquals(new ErrorMessage(R.string.app_lock_auth_failed), appState.lockMessage.getValue());
        prompt.onAuthenticationError(7, "too many");
        assertEquals(new ErrorMessage(R.string.app_lock_auth_locked), appState.lockMessage.getValue());
        assertTrue(appState.isAppLocked());

        long before = System.currentTimeMillis();
        prompt.onAuthenticationSucceeded(null);
        idle();
        assertFalse(appState.isAppLocked());
        assertNull(appState.biometricError.getValue());
        assertFalse(secure(activity));
        // the unlock is where the lock's delay counts from, kept in the lock's store too
        long unlockedAt = AppLockStore.getLastUnlockedAtMillis(app);
        assertTrue(unlockedAt >= before);
        assertEquals(Long.valueOf(unlockedAt), appState.lastBackgroundedAt);
    }

    @Test
    public void theLockScreensUnlockShowsTheDevicesPromptAndItsSuccessOpensTheApp() throws InterruptedException {
        // The job from MainActivity's start: the app locked, its prompt asks for the device's credential (cancelled
        // once, then asked again with Unlock); given, the chat list opens.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        AccountRepository appState = app.getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        FolderSectionTest.await((scope, c) -> appState.createIdentity(c));
        appState.appUnlockRequiredState.setValue(true);
        StartedApp started = new StartedApp(new android.content.Intent());
        started.untilShown(app.getString(R.string.app_locked_title));
        String title = app.getString(R.string.app_lock_prompt_title);
        started.framesUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertEquals(title, String.valueOf(ShadowBiometricPrompt.getCurrentPrompt().getTitle()));
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "cancelled");
        started.untilShown(app.getString(R.string.app_lock_auth_cancelled));
        started.click(app.getString(R.string.app_lock_unlock));
        started.framesUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertEquals(title, String.valueOf(ShadowBiometricPrompt.getCurrentPrompt().getTitle()));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        started.untilShown("Search chats");
        assertFalse(appState.isAppLocked());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLockScreensUnlockAsksForTheCredentialAgain() {
        // The job: after a cancelled or failed prompt, the lock screen's Unlock brings the prompt back.
        AccountRepository appState = app.getAppState();
        appState.appUnlockRequiredState.setValue(true);
        appState.setBiometricReady(true);
        int[] asked = {0};
        androidx.compose.runtime.BroadcastFrameClock clock = new androidx.compose.runtime.BroadcastFrameClock(null);
        MainShellViewModel shell = new MainShellViewModel(appState, new androidx.lifecycle.SavedStateHandle());
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> none = any -> kotlin.Unit.INSTANCE;
        androidx.compose.ui.platform.ComposeView root = FolderSectionTest.compose(
                Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
                    // MainActivity's root screen, its requestAppUnlock counted
                    ChatScreen.render(appState, shell, 0, 1, null, none, null, 0L, (a, b) -> kotlin.Unit.INSTANCE, null, none, 0, none,
                            () -> { asked[0]++; return kotlin.Unit.INSTANCE; }, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
        assertEquals(1, asked[0]);
        appState.biometricError.setValue(new ErrorMessage(R.string.app_lock_auth_cancelled));
        FolderSectionTest.idle(clock);

        List<androidx.compose.ui.semantics.SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(root), nodes);
        androidx.compose.ui.semantics.SemanticsNode unlock = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes) {
            if (app.getString(R.string.app_lock_unlock).equals(FolderSectionTest.text(node))) unlock = node;
        }
        for (; !unlock.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()); unlock = unlock.getParent()) { }
        ((kotlin.jvm.functions.Function0<Boolean>) unlock.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        FolderSectionTest.idle(clock);
        // asked again, the last failure's message cleared, still locked until the prompt answers
        assertEquals(2, asked[0]);
        assertNull(appState.biometricError.getValue());
        assertTrue(appState.isAppLocked());
        root.disposeComposition();
    }

    @Test
    public void eachPromptErrorIsToldByItsKind() {
        // The rule: the prompt's error codes become the lock screen's message by kind, anything else a plain failure.
        AccountRepository appState = app.getAppState();
        appState.appUnlockRequiredState.setValue(true);
        AppLockAuthCallback prompt = new AppLockAuthCallback(Robolectric.buildActivity(MainActivity.class).setup().get());
        int[][] cases = {{12, R.string.app_lock_auth_unavailable}, {3, R.string.app_lock_auth_timed_out},
                {10, R.string.app_lock_auth_cancelled}, {9, R.string.app_lock_auth_locked}, {99, R.string.app_lock_auth_failed}};
        for (int[] each : cases) {
            prompt.onAuthenticationError(each[0], "");
            assertEquals("code " + each[0], new ErrorMessage(each[1]), appState.lockMessage.getValue());
        }
        // the started MainActivity's frames are run out, as the other tests here do, before the next test
        idle();
    }

    @Test
    public void aPromptAnswerAfterTheLockWasTurnedOffShowsNothing() {
        // The rule: a late error of the prompt is dropped once the lock is off.
        AccountRepository appState = app.getAppState();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AppLockAuthCallback(activity).onAuthenticationError(3, "timed out");
        new AppLockAuthCallback(activity).onAuthenticationFailed();
        assertNull(appState.biometricError.getValue());
        assertFalse(appState.isAppLocked());
    }
}
