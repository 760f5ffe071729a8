package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app lock as MainActivity's start and stop drive it: it engages once the chosen delay away has passed. */
@RunWith(RobolectricTestRunner.class)
public class AppLockDelayTest {
    @Test
    public void theLockEngagesOnAStartOnlyAfterTheDelayAwayHasPassed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("whitenoise", 0).edit()
                .putBoolean("require_app_unlock", true).putString("app_lock_delay", "1m").commit();
        AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

        // A new process: no time away is known, so the first start locks and hides the content.
        appState.setForeground(true, false);
        assertTrue(appState.isNotificationPrivacyEnabled());
        appState.setBiometricReady(false);

        // A stop and a start within the minute leave it unlocked; one over a minute later locks it.
        appState.setForeground(false, true);
        appState.setForeground(true, false);
        assertFalse(appState.isAppLocked());
        appState.setForeground(false, true);
        appState.lastBackgroundedAt = appState.lastBackgroundedAt - 61_000L;
        appState.setForeground(true, false);
        assertTrue(appState.isAppLocked());

        // A stop while locked does not restart the delay; with the lock turned off, no start locks.
        long since = appState.lastBackgroundedAt;
        appState.setForeground(false, true);
        assertTrue(since == appState.lastBackgroundedAt);
        appState.setBiometricReady(false);
        appState.appUnlockRequiredState.setValue(false);
        appState.lastBackgroundedAt = null;
        appState.setForeground(true, false);
        assertFalse(appState.isNotificationPrivacyEnabled());
    }
}
