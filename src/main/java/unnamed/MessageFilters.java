package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;

/**
 * The chat data layer's message kind tests, with the chat list's fallbackText. The group system test: a group
 * system event (a member added or removed, an admin change, a rename, the group picture, the
 * disappearing timer) is a message of kind 1210, the one kind NotificationTextResolver parses as
 * such. Other callers name more members (isHidden, kinds, ...).
 */
public final class MessageFilters {
    private MessageFilters() {
    }

    /**
     * A message read from the core as a timeline item, the way the read-aloud bar makes one from a chat
     * list preview (TtsBar.withPreviewMessage): keyed "msg:" and its id, Sent when the account sent it
     * (direction "sent") and Received otherwise, with no timeline record, activity time or parent.
     */
    public static TimelineMessage toTimelineItem(AppMessageRecordFfi record) {
        DeliveryStatus status = "sent".equals(record.getDirection()) ? DeliveryStatus.Sent : DeliveryStatus.Received;
        return new TimelineMessage("msg:" + record.getMessageIdHex(), record, status, 0L, null, null, null);
    }

    /** Whether the message is one that the shared media leaves out (TimelinePartitioner). */
    public static boolean isExcluded(String messageIdHex, java.util.Set<String> excludedIds) {
        return excludedIds.contains(messageIdHex);
    }

    /** isExcluded under the name ConversationTimelineKt.isGroupable calls: the message is among the hidden ids. */
    public static boolean isHiddenIn(String messageIdHex, java.util.Set<String> hiddenIds) {
        return isExcluded(messageIdHex, hiddenIds);
    }

    /** Whether the account sent the message (ChatController.isOwnMessage's test). */
    public static boolean isFromAccount(AppMessageRecordFfi record, String accountId) {
        return record.getSender().equals(accountId);
    }

    /**
     * Whether the timeline shows the message as no row of its own (ConversationTimelineKt, FocusMessageRunner,
     * ActionDispatcher count only the others): a reaction (kind 7) or a deletion (kind 5), which the core folds
     * into the message they name (a timeline record's reactions, deleted and deletedByMessageIdHex).
     */
    public static boolean isHidden(AppMessageRecordFfi record) {
        long kind = record.getKind_s_VKNKU();
        return kind == 7L || kind == 5L;
    }

    public static boolean isGroupSystemKind(long kind) {
        return kind == 1210L;
    }

    /**
     * The chat list row's text for its latest message when its preview gives none of its own: as
     * the row reads a preview (a blank agent stream shows agentStreamStarted, a group system event
     * is described, else the plaintext when not blank); without a message or text, fallback.
     */
    public static String fallbackText(AppMessageRecordFfi latest, MessageTextCopy copy, String fallback) {
        if (latest == null) {
            return fallback;
        }
        String plaintext = latest.getPlaintext();
        if (latest.getKind_s_VKNKU() == 1200L && StringUtils.isBlank(plaintext)) {
            return copy.agentStreamStarted;
        }
        if (isGroupSystemKind(latest.getKind_s_VKNKU())) {
            return GroupSystemEvent.describeSystemEvent(plaintext, copy.groupSystem);
        }
        return StringUtils.isBlank(plaintext) ? fallback : plaintext;
    }

    /**
     * The second value of the message's first tag named name (MessageRecordViews' "dbg" lookup, its
     * "stream" value, ChatSyncRunner's "q"), or null when no tag has the name or its value is
     * missing or blank.
     */
    public static String tagValue(AppMessageRecordFfi record, String name) {
        for (dev.ipf.marmotkit.MessageTagFfi tag : record.getTags()) {
            if (ExceptionFactory.matches(tag, name)) {
                java.util.List<String> values = tag.getValues();
                String value = values.size() > 1 ? values.get(1) : null;
                return value == null || value.isBlank() ? null : value;
            }
        }
        return null;
    }
}
