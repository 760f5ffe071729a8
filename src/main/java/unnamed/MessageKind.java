package unnamed;

import android.app.Notification;
import android.os.Bundle;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The notification categories, one Android notification channel each, in the order of the
 * settings' category rows (NotificationSettings labels them by ordinal). key is the category's
 * channel id; a conversation's own channel is "key:conv:ID".
 */
public enum MessageKind {
    DIRECT_MESSAGES("direct_messages"),
    GROUP_MESSAGES("group_messages"),
    MENTIONS("mentions"),
    REACTIONS("reactions"),
    INVITES("invites"),
    GROUP_MEMBERSHIP("group_membership"),
    AGENT_ACTIVITY("agent_activity"),
    APP_UPDATES("app_updates");

    public static final List<MessageKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    MessageKind(String key) {
        this.key = key;
    }

    /**
     * Whether a notification's dismiss extras (account, group) name this account's group
     * (ChatNotificationManager: the notifications removed or dismissed with a chat).
     */
    public static boolean matches(String extraAccountRef, String extraGroupId, String accountRef, String groupIdHex) {
        return extraAccountRef != null && extraAccountRef.equals(accountRef)
                && extraGroupId != null && extraGroupId.equals(groupIdHex);
    }

    /** The extra of a chat notification that names the message it shows. */
    public static final String MESSAGE_ID_EXTRA = "dev.ipf.whitenoise.android.notify.message_id_hex";

    /** The id of the message a chat notification shows (its MESSAGE_ID_EXTRA), or null. */
    public static String keyOf(Notification notification) {
        Bundle extras = notification == null ? null : notification.extras;
        return extras == null ? null : extras.getString(MESSAGE_ID_EXTRA);
    }

    /** Whether a notification still shows the message messageIdHex (key: the message it shows). */
    public static boolean matchesKey(String messageIdHex, String key) {
        return messageIdHex.equals(key);
    }

    /** The earlier messages that a conversation's notification keeps: the last historyLimit. */
    public static <T> List<T> selectMessages(int historyLimit, List<T> messages) {
        int size = messages.size();
        return historyLimit <= 0 ? Collections.emptyList() : messages.subList(Math.max(0, size - historyLimit), size);
    }

    /**
     * The conversation shortcuts in the order they are kept: keep first, then the most recently
     * used; those never used come last, so ChatNotificationManager.trimShortcuts removes them first.
     */
    public static List<String> evictionOrder(Set<String> ids, Map<String, Long> recency, String keep) {
        List<String> ordered = new ArrayList<>(ids);
        ordered.sort(Comparator.comparing((String id) -> !id.equals(keep))
                .thenComparing(id -> recency.getOrDefault(id, Long.MIN_VALUE), Comparator.reverseOrder()));
        return ordered;
    }

    /**
     * The text a conversation notification shows of a message (ChatNotificationManager: the earlier
     * messages copied into a new style, the expanded single message read back): the text as it was
     * shown, which no file transforms.
     */
    public static CharSequence displayText(CharSequence text) {
        return text;
    }

    /**
     * The channel an update is posted on: the category that its notification key names
     * (NotificationTextFormatter.notificationKey's order: an invite, the three membership triggers,
     * a reaction, a mention, agent traffic, else a direct or group message). Null when it cannot
     * alert (no target, or no permission to post): then nothing is posted.
     */
    public static MessageKind channelFor(NotificationUpdateFfi update, boolean canAlert, boolean hasTarget, boolean isPriority) {
        if (!canAlert || !hasTarget) {
            return null;
        }
        NotificationTriggerFfi trigger = update.getTrigger();
        if (trigger == NotificationTriggerFfi.GROUP_INVITE) {
            return INVITES;
        } else if (trigger == NotificationTriggerFfi.REMOVED_FROM_GROUP || trigger == NotificationTriggerFfi.MADE_ADMIN
                || trigger == NotificationTriggerFfi.REMOVED_AS_ADMIN) {
            return GROUP_MEMBERSHIP;
        } else if (NotificationTextFormatter.isReaction(update)) {
            return REACTIONS;
        } else if (update.isMention()) {
            return MENTIONS;
        } else if (!isPriority) {
            return AGENT_ACTIVITY;
        }
        return update.isDm() ? DIRECT_MESSAGES : GROUP_MESSAGES;
    }
}
