package unnamed;

import android.content.Context;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's notification channels, one a category (AppStateJob 5, over the chat notifications' context): the
 * channel of each MessageKind under its key, named as the settings name the category. A chat's own channel
 * (NotificationChannels.globalChannelId) is made from its category's channel, so those come first. Reading chosen:
 * no file gives the categories' importance, so each takes the system's default.
 */
public final class NotificationSetup {
    private NotificationSetup() {
    }

    public static void createNotificationChannels(Context context) {
        List<NotificationChannelCompat> channels = new ArrayList<>();
        for (MessageKind kind : MessageKind.entries) {
            channels.add(new NotificationChannelCompat.Builder(kind.key, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(MessageKindContent.labelRes(kind)))
                    .build());
        }
        NotificationManagerCompat.from(context).createNotificationChannelsCompat(channels);
    }
}
