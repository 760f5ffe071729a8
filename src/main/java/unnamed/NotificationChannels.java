package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification channels a chat may route to instead of its kind's global channel
 * (WorkerCoroutine 7, a chat's policy set to CUSTOM_FOR_THIS_CHAT).
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    /**
     * The chat's own channel of a kind, made from the kind's global channel (the channel whose id is
     * [kindKey]) when it does not exist yet: "<kindKey>:conv:<conversationId>", with
     * ":vibration:<key>" for a vibration other than the system's (as the settings rows name it),
     * named after the chat (the global channel's name when the chat has none), with the global
     * channel's importance, group, sound and vibration, as a conversation of the global one. Null
     * when there is no notification manager or no global channel to make it from. Mask bit 16
     * leaves [vibration] unset.
     */
    public static String globalChannelId(Context context, String kindKey, String conversationId, String conversationName, ConversationFilter vibration, int mask) {
        if ((mask & 16) != 0) {
            vibration = null;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return null;
        }
        NotificationChannel global = manager.getNotificationChannel(kindKey);
        if (global == null) {
            return null;
        }
        String channelId = kindKey + ":conv:" + conversationId;
        boolean ownVibration = vibration != null && vibration != ConversationFilter.SYSTEM_DEFAULT;
        if (ownVibration) {
            channelId = channelId + ":vibration:" + vibration.key;
        }
        if (manager.getNotificationChannel(channelId) == null) {
            CharSequence name = conversationName == null || conversationName.trim().isEmpty() ? global.getName() : conversationName;
            NotificationChannel channel = new NotificationChannel(channelId, name, global.getImportance());
            channel.setDescription(global.getDescription());
            channel.setGroup(global.getGroup());
            channel.setSound(global.getSound(), global.getAudioAttributes());
            if (ownVibration) {
                channel.enableVibration(true);
                channel.setVibrationPattern(vibration.pattern);
            } else {
                channel.enableVibration(global.shouldVibrate());
                channel.setVibrationPattern(global.getVibrationPattern());
            }
            channel.setConversationId(kindKey, conversationId);
            manager.createNotificationChannel(channel);
        }
        return channelId;
    }
}
