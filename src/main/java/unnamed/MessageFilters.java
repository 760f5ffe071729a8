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
     * The kinds that the timeline shows as no row of their own: a deletion (5) and a reaction (7), which the
     * core folds into the message they name (a timeline record's deleted, deletedByMessageIdHex and reactions).
     * DispatchAction and StateMachineTask read it as kinds and KINDS, ContactNicknameStore as filters.
     */
    public static final java.util.Set<Long> kinds = java.util.Set.of(5L, 7L);

    public static final java.util.Set<Long> KINDS = kinds;

    public static final java.util.Set<Long> filters = kinds;

    /** Whether messages of the kind are no timeline row of their own (DispatchAction counts the others). */
    public static boolean isHidden(long kind) {
        return kinds.contains(kind);
    }

    /** {@link #isHidden(long)} under StateMachineTask's name. */
    public static boolean isHiddenKind(long kind) {
        return isHidden(kind);
    }

    /**
     * Whether the message is no timeline row of its own (ConversationTimelineKt, FocusMessageRunner, ActionDispatcher
     * count only the others): its kind is one of {@link #kinds}.
     */
    public static boolean isHidden(AppMessageRecordFfi record) {
        return isHidden(record.getKind_s_VKNKU());
    }

    /**
     * Whether the message reports an agent's operation (ContactNicknameStore's AgentOperation rows): it carries
     * the "operation" tag that MessageUtils.toOperationRecord reads the operation's type from.
     */
    public static boolean isAgentOperation(AppMessageRecordFfi record) {
        return tagValue(record, "operation") != null;
    }

    /** Whether MessageUtils.toOperationRecord can present the message: an agent operation's. */
    public static boolean isPreviewable(AppMessageRecordFfi record) {
        return isAgentOperation(record);
    }

    /**
     * Member keys as the member picker compares them (ComposeLambda4 12): trimmed and lowercased with the root
     * locale, blanks dropped, each key once, in list order (as ChatWorkManager normalizes stored keys).
     */
    public static java.util.ArrayList<String> normalize(java.util.List<?> keys) {
        java.util.LinkedHashSet<String> normalized = new java.util.LinkedHashSet<>();
        for (Object key : keys) {
            String value = ((String) key).trim().toLowerCase(java.util.Locale.ROOT);
            if (!value.isEmpty()) {
                normalized.add(value);
            }
        }
        return new java.util.ArrayList<>(normalized);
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

    /** isGroupSystemKind under the name ContactNicknameStore calls it by. */
    public static boolean isGroupSystem(long kind) {
        return isGroupSystemKind(kind);
    }
}
