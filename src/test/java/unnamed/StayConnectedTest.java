package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Notifications page's "Stay connected" row (NotificationToggleHandler kind 0, read back as the row reads it:
 * isNotificationsEnabled): turned on, the notification stream service starts and the choice is kept; it counts only
 * while the app may post notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class StayConnectedTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(app);

    private static void eventually(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
    }

    @Test
    public void turnedOnTheStreamServiceStartsAndTheChoiceIsKeptWhileNotificationsAreAllowed() throws InterruptedException {
        // The job: keep a connection open in the background so that messages are notified.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        await((scope, c) -> appState.bootstrapApp(c));
        await((scope, c) -> appState.createIdentity(c));
        MutableState<Boolean> pending = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ManagedActivityResultLauncher<String, Boolean> launcher = new ManagedActivityResultLauncher<>(new ActivityResultLauncherHolder<>(),
                SnapshotStateKt.mutableStateOf(new ActivityResultContracts.RequestPermission(), SnapshotStateKt.structuralEqualityPolicy()));
        assertFalse(appState.isNotificationsEnabled());

        new NotificationToggleHandler(appState, launcher, pending, (byte) 0).invoke(true);
        eventually(() -> shadowOf(app).peekNextStartedService() != null);
        assertTrue(appState.isNotificationsEnabled());
        assertFalse(pending.getValue());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationStreamForegroundService.class.getName(), started.getComponent().getClassName());
        assertEquals("dev.ipf.whitenoise.android.notifications.START_STREAM_FOREGROUND_SERVICE", started.getAction());
        assertTrue(new AccountRepository(app).isNotificationsEnabled());

        // notifications blocked in the system's settings: the row reads off, though the connection stays chosen
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        appState.refreshNotificationPermission();
        assertFalse(appState.isNotificationsEnabled());
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        appState.refreshNotificationPermission();
        assertTrue(appState.isNotificationsEnabled());

        // turned off: kept off, and no start of the service
        new NotificationToggleHandler(appState, launcher, pending, (byte) 0).invoke(false);
        eventually(() -> !appState.isNotificationsEnabled());
        assertFalse(appState.isNotificationsEnabled());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(new AccountRepository(app).isNotificationsEnabled());
    }
}
