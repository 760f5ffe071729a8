package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification categories' channels, made with the app state (AppStateJob 5), and a chat's own channel made from one. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelSetupTest {
    // Job: the app state's start makes a channel per category, so that a chat's custom channel can be made from its category's.
    @Test
    public void theAppStatesStartMakesTheCategoryChannelsThatAChatsChannelIsMadeFrom() throws Exception {
        WhiteNoiseApplication application = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        assertNull(manager.getNotificationChannel("mentions"));

        application.getAppState();
        // The channels are made on the app state's background scope.
        for (int i = 0; i < 200 && manager.getNotificationChannels().size() < MessageKind.entries.size(); i++) {
            Thread.sleep(25);
        }

        NotificationChannel mentions = manager.getNotificationChannel("mentions");
        assertEquals("Mentions", mentions.getName().toString());
        assertEquals(MessageKind.entries.size(), manager.getNotificationChannels().size());
        String chatChannel = NotificationChannels.globalChannelId(application, "mentions", "group1", "Friends", null, 16);
        assertEquals("mentions:conv:group1", chatChannel);
        assertEquals("Friends", manager.getNotificationChannel(chatChannel).getName().toString());
    }
}
