package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
}
