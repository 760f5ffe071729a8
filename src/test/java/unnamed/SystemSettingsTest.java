/*
 * Calls SystemSettings.openSection twice for the mentions category under Robolectric. The first
 * call starts the channel notification settings page with channel id "mentions" and reports no
 * fallback. The second call is made after activity checking is switched on, and it reports nothing
 * opened with the fallback flag set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat notification settings row of an app-wide channel opens that channel's system page; with no settings app nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {
    @Test
    public void theRowOpensItsCategorysChannelPage() {
        Application app = RuntimeEnvironment.getApplication();
        ConversationNotificationSettingsLaunchAttempt result = SystemSettings.openSection(app, MessageKind.MENTIONS);
        assertTrue(result.opened);
        assertFalse(result.usedFallback);
        // The intent recorded by the first call is read before the second call is made.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals("mentions", started.getStringExtra(Settings.EXTRA_CHANNEL_ID));

        // With activity checking on, starting an intent that no registered activity resolves
        // throws, so the second call meets the failure a device without a settings app would give.
        shadowOf(app).checkActivities(true);
        result = SystemSettings.openSection(app, MessageKind.MENTIONS);
        assertFalse(result.opened);
        assertTrue(result.usedFallback);
    }
}
