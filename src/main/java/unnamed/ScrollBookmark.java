package unnamed;

/**
 * Where the conversation's scroll stood when a foreground snapshot was taken (the first part of
 * ConversationForegroundSnapshot, compared with equals). No file reads a member of it.
 */
public interface ScrollBookmark {
}
