/*
 * Composes the notifications settings page for a repository with a freshly created account, finds
 * the "keep connected" row by its title and reads or taps it through its toggle semantics. One
 * test taps without the notification permission and expects a permission request, then answers it
 * as granted and waits for the row to turn on. The other grants the permission first and checks
 * that a tap starts the stream service, that the choice survives into a new repository, that the
 * row follows the system's notification switch, and that a second tap turns it off without a new
 * start.
 */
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
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Notifications page's "Stay connected" row (SettingsPages' ChatListComposables: ScopedAction 14's rows, the row's
 * NotificationToggleHandler kind 0): turned on, the notification stream service starts and the choice is kept; the row
 * reads it (isNotificationsEnabled) only while the app may post notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class StayConnectedTest {
    /**
     * The Robolectric application, shared by the repository, the string lookups and the permission
     * and service shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(app);
    /**
     * Frames come only when the test idles this clock, so each tap is followed by an idle.
     */
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);
    private ComposeView page;

    /**
     * Polls every 10 ms for at most 5 s, idling the clock each round; it never fails itself, so
     * each caller asserts afterwards.
     */
    private void eventually(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            FolderSectionTest.idle(clock);
        }
    }

    /** The node of the row titled `title` that is toggled (the row, above its title). */
    private SemanticsNode row(int title) {
        // Collects the whole page, then takes the first node whose text is the title and walks up
        // to the nearest ancestor with a toggle state.
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(page), nodes);
        for (SemanticsNode node : nodes) {
            if (!app.getString(title).equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return at;
            }
        }
        // No match throws with every text on the page, to show what was drawn instead.
        throw new AssertionError(app.getString(title) + " not in " + FolderSectionTest.texts(FolderSectionTest.root(page)));
    }

    private boolean on(int title) {
        // Only On counts: Off and Indeterminate both read as off.
        return row(title).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On;
    }

    @SuppressWarnings("unchecked")
    private void tap(int title) {
        ((Function0<Boolean>) ((AccessibilityAction<?>) row(title).getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // One idle so that the click's state change is recomposed before the next read.
        FolderSectionTest.idle(clock);
    }

    @Test
    public void withoutThePermissionTheRowAsksAndTheGrantTurnsThisRowOn() throws InterruptedException {
        // The job's other branch: notifications not yet allowed, the row asks for the permission; the grant turns it on.
        await((scope, c) -> appState.bootstrapApp(c));
        // The account id is kept to read this account's notification settings before and after.
        String me = ((dev.ipf.marmotkit.AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // The local-notifications value is recorded first so that the end can show the tap left it
        // unchanged.
        boolean local = appState.getMarmot().notificationSettings(me).getLocalNotificationsEnabled();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        page = FolderSectionTest.compose(activity, clock, (composer, changed) -> {
            ChatListComposables.render(appState, () -> Unit.INSTANCE, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        // No permission was granted in this test, so the tap is expected to ask for it.
        tap(R.string.keep_connected);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(asked.requestedPermissions));
        assertFalse(appState.isNotificationsEnabled());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A result of 0 is PackageManager.PERMISSION_GRANTED, answering the request that the row
        // made with its own code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        eventually(() -> on(R.string.keep_connected));
        assertTrue(on(R.string.keep_connected));
        assertTrue(appState.isNotificationsEnabled());
        // the other rows' settings are as they were
        assertEquals(local, appState.getMarmot().notificationSettings(me).getLocalNotificationsEnabled());
        // Native push stays false: granting the permission turns on only this row's choice.
        assertFalse(appState.getMarmot().notificationSettings(me).getNativePushEnabled());
        // Disposing stops the composition so that it does not recompose after the test ends.
        page.disposeComposition();
    }

    @Test
    public void turnedOnTheStreamServiceStartsAndTheChoiceIsKeptWhileNotificationsAreAllowed() throws InterruptedException {
        // The job: keep a connection open in the background so that messages are notified.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        await((scope, c) -> appState.bootstrapApp(c));
        await((scope, c) -> appState.createIdentity(c));
        page = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            ChatListComposables.render(appState, () -> Unit.INSTANCE, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        // Nothing was chosen yet for this account, so the row starts off.
        assertFalse(on(R.string.keep_connected));

        tap(R.string.keep_connected);
        // The wait covers both the service start and the row turning on, since they may land in
        // separate frames.
        eventually(() -> shadowOf(app).peekNextStartedService() != null && on(R.string.keep_connected));
        assertTrue(on(R.string.keep_connected));
        // getNextStartedService takes the start off the queue, so the assertNull below sees only
        // starts made after this.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationStreamForegroundService.class.getName(), started.getComponent().getClassName());
        assertEquals("dev.ipf.whitenoise.android.notifications.START_STREAM_FOREGROUND_SERVICE", started.getAction());
        // A second repository on the same application reads the choice, so it was kept beyond this
        // repository.
        assertTrue(new AccountRepository(app).isNotificationsEnabled());

        // notifications blocked in the system's settings: the row reads off, though the connection stays chosen
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Refreshing makes the repository read the system's switch again before the next frame is
        // drawn.
        appState.refreshNotificationPermission();
        FolderSectionTest.idle(clock);
        assertFalse(on(R.string.keep_connected));
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        appState.refreshNotificationPermission();
        FolderSectionTest.idle(clock);
        assertTrue(on(R.string.keep_connected));

        // turned off: kept off, and no start of the service
        tap(R.string.keep_connected);
        eventually(() -> !on(R.string.keep_connected));
        assertFalse(on(R.string.keep_connected));
        // No start was queued after the first one was taken, so turning off started nothing.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(new AccountRepository(app).isNotificationsEnabled());
        page.disposeComposition();
    }
}
