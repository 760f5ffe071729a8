/*
 * Tests the Notifications page's toggle handler. The handler takes the app state, a permission
 * launcher and a pending flag. When the notification permission is missing, it asks for it and
 * marks the row pending without changing the core's setting. A later permission follow-up then
 * applies the change. When the permission is already held, the change goes straight to the core
 * and to the app state's in-app settings flow, on a background scope, so the test has to poll. A
 * last test drives the real page through StartedApp. It taps both switches and checks their
 * redrawn states, and that no toast appeared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.Manifest;
import android.app.Application;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.app.ActivityOptionsCompat;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Notifications page's switches over the core (libmarmot_uniffi's stand-in): the permission first, then the setting. */
@RunWith(RobolectricTestRunner.class)
public class NotificationToggleHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh AccountRepository for each test instance, bootstrapped in setUp with one new
     * identity, whose id is kept in account.
     */
    private final AccountRepository appState = new AccountRepository(app);
    /**
     * Collects the permission strings the fake launcher was asked to request, in order.
     */
    private final List<String> asked = new ArrayList<>();
    /**
     * A Compose snapshot state that the handler sets while a permission request is waiting for its
     * answer.
     */
    private final MutableState<Boolean> pending = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private ManagedActivityResultLauncher<String, Boolean> launcher;
    private String account;

    @Before
    public void setUp() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ActivityResultLauncherHolder<String> holder = new ActivityResultLauncherHolder<>();
        // The fake launcher only records what it was asked for and never sends a result back. The
        // grant's effect is made by hand through PermissionFollowUp.
        holder.setLauncher(new ActivityResultLauncher<String>() {
            @Override public void launch(String input, ActivityOptionsCompat options) { asked.add(input); }
            @Override public void unregister() { }
            @Override public ActivityResultContract<String, ?> getContract() { return new ActivityResultContracts.RequestPermission(); }
        });
        // The managed launcher takes the holder and the RequestPermission contract as state, as a
        // composable would, so the handler gets the launcher type it expects.
        launcher = new ManagedActivityResultLauncher<>(holder,
                SnapshotStateKt.mutableStateOf(new ActivityResultContracts.RequestPermission(), SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** Waits (5 s at most) for the change that the app state's background scope makes. */
    private static void eventually(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms and returns on success or after 5 seconds without failing; the
        // assertions that follow catch a timeout.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
    }

    @Test
    public void turningPushOnWithoutThePermissionAsksAndTheGrantTurnsItOn() throws InterruptedException {
        new NotificationToggleHandler(appState, launcher, pending, (byte) 2).invoke(true);
        // Asked, and the row waits for the answer: the core's setting is unchanged.
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), asked);
        // Without the permission, the handler asks once for POST_NOTIFICATIONS and leaves pending
        // set.
        assertTrue(pending.getValue());
        // The core still has push off, since the change waits for the grant.
        assertFalse(appState.getMarmot().notificationSettings(account).getNativePushEnabled());

        // The grant's follow-up for the push row turns it on, in the core and in the page's settings.
        await((scope, c) -> new PermissionFollowUp(appState, null, (byte) 6).invoke(c));
        // The follow-up wrote the change to the core and also published it on inAppFlow.
        assertTrue(appState.getMarmot().notificationSettings(account).getNativePushEnabled());
        assertTrue(appState.inAppFlow.getValue().getNativePushEnabled());
    }

    @Test
    public void withThePermissionAChangeIsMadeAtOnce() throws InterruptedException {
        // With the permission granted in advance, the handler must not ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A new account starts with local notifications on, so turning them off is a visible
        // change.
        assertTrue(appState.getMarmot().notificationSettings(account).getLocalNotificationsEnabled());
        new NotificationToggleHandler(appState, launcher, pending, (byte) 1).invoke(false);
        // inAppFlow can be null until the settings load, so the wait checks for null before
        // reading it.
        eventually(() -> appState.inAppFlow.getValue() != null && !appState.inAppFlow.getValue().getLocalNotificationsEnabled());
        assertTrue(asked.isEmpty());
        // pending stays false because no permission request was made.
        assertFalse(pending.getValue());
        assertFalse(appState.getMarmot().notificationSettings(account).getLocalNotificationsEnabled());
        assertFalse(appState.inAppFlow.getValue().getLocalNotificationsEnabled());
    }

    @Test
    public void fromTheStartTheSwitchesRedrawOnATapWithThePermissionGranted() throws InterruptedException {
        // The job: the Notifications page's Local notifications switch turned off and Push turned on, with the permission granted.
        StartedApp app = StartedApp.withAccount();
        // The permission is granted before any tap, so neither switch can go down the request
        // path.
        org.robolectric.Shadows.shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.clickAt(28, 44);
        app.click("Notifications");
        // The page shows the core's settings once loaded (local notifications on, push off for a new account); a tap
        // before that would race the load.
        app.until(texts -> app.toggleState("Local notifications") == androidx.compose.ui.state.ToggleableState.On);
        // Tapped only after the loaded "On" state is seen, so the tap changes the loaded value and
        // not a default.
        app.click("Local notifications");
        app.until(texts -> app.toggleState("Local notifications") == androidx.compose.ui.state.ToggleableState.Off);
        app.click("Push notifications");
        // The push switch is tapped after the local switch has redrawn, and it must itself redraw
        // to On.
        app.until(texts -> app.toggleState("Push notifications") == androidx.compose.ui.state.ToggleableState.On);
        // A tap that failed would show a toast, so no toast at all means both changes went
        // through.
        org.junit.Assert.assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
