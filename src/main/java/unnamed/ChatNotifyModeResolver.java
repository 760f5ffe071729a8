package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which of a chat's messages notify, per account and chat (ServiceFunctionAdapter 5,
 * "mode(account, group)"): the level the chat's "Notify me about" row set (setMode), all messages
 * while none was set or the stored one is not a level any more. Muting is the core's and apart.
 */
public final class ChatNotifyModeResolver {
    public final SharedPreferences prefs;

    public ChatNotifyModeResolver(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("whitenoise.chat_notify_mode", 0);
    }

    public final NotificationLevel mode(String accountRef, String groupIdHex) {
        String stored = this.prefs.getString(key(accountRef, groupIdHex), null);
        if (stored != null) {
            for (NotificationLevel level : NotificationLevel.values()) {
                if (level.name().equals(stored)) {
                    return level;
                }
            }
        }
        return NotificationLevel.ALL;
    }

    /** Stores the chat's level; false when it could not be written. */
    public final boolean setMode(String accountRef, String groupIdHex, NotificationLevel level) {
        return this.prefs.edit().putString(key(accountRef, groupIdHex), level.name()).commit();
    }

    private static String key(String accountRef, String groupIdHex) {
        // Group ids are hex, so the case of a stored id does not make another chat.
        return "notify_level_" + accountRef + "_" + groupIdHex.toLowerCase(java.util.Locale.ROOT);
    }
}
