package unnamed;

/**
 * The side of the conversation's list where a page load failed (ChatController.getLoadDirection):
 * TOP for the older messages above, BOTTOM for the newest page. ConversationLoadContent shows the
 * error row on the side that matches.
 */
public enum LoadDirection {
    TOP,
    BOTTOM
}
