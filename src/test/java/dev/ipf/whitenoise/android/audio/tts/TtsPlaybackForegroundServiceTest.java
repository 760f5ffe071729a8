/*
 * Checks the read-aloud service's start path. The static start helper must hand the application a
 * service intent naming TtsPlaybackForegroundService, and running that intent through create and
 * one start command must leave the service in the foreground with the expected notification id,
 * channel and text.
 */
package dev.ipf.whitenoise.android.audio.tts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import dev.ipf.whitenoise.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The read-aloud service as Android starts it from the app's start: it goes to the foreground with its notification. */
@RunWith(RobolectricTestRunner.class)
public class TtsPlaybackForegroundServiceTest {
    @Test
    public void aStartShowsTheReadAloudNotificationInTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        TtsPlaybackForegroundService.start(app);
        // The shadow application records started services instead of running them, and this call
        // hands back the most recent one.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TtsPlaybackForegroundService.class.getName(), start.getComponent().getClassName());

        TtsPlaybackForegroundService service =
                Robolectric.buildService(TtsPlaybackForegroundService.class, start).create().startCommand(0, 1).get();
        assertEquals(TtsPlaybackForegroundService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(TtsPlaybackForegroundService.CHANNEL_ID, shown.getChannelId());
        // The extra holds a CharSequence, so it is turned into a String before the comparison.
        assertEquals(app.getString(R.string.tts_settings_subtitle), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
