package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Whether the app offers its update: a newer release, not dismissed unless three releases behind. */
public class AppUpdateInfoTest {
    private static AppUpdateInfo info(String installed, String latest, String dismissed, Integer behind) {
        return new AppUpdateInfo(installed, latest, 0L, dismissed, behind, null, null);
    }

    @Test
    public void promptsForANewerRelease() {
        assertTrue(info("1.4.2", "1.10.0", null, 1).shouldPrompt());
    }

    @Test
    public void noUpdateForTheSameOlderOrUnknownRelease() {
        assertFalse(info("1.4.2", "1.4.2", null, null).isUpdateAvailable());
        assertFalse(info("2.0.0", "1.9.9", null, null).isUpdateAvailable());
        assertFalse(info("1.4.2", null, null, 5).shouldPrompt());
        // A pre-release of the installed version is not newer; the release after it is.
        assertFalse(info("1.4.2", "1.4.2-rc1", null, null).isUpdateAvailable());
        assertTrue(info("1.4.2-rc1", "1.4.2", null, null).isUpdateAvailable());
    }

    @Test
    public void aDismissedReleaseStaysQuietUntilThreeReleasesBehind() {
        assertFalse(info("1.0.0", "1.2.0", "1.2.0", 2).shouldPrompt());
        assertTrue(info("1.0.0", "1.2.0", "1.2.0", 3).shouldPrompt());
        assertTrue(info("1.0.0", "1.3.0", "1.2.0", 1).shouldPrompt());
    }
}
