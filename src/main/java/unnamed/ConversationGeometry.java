package unnamed;

/**
 * The conversation view's geometry kept in a foreground snapshot (ConversationForegroundSnapshot's
 * second part, compared with equals; ChatPresenter.kt compares it with the current view's). No file
 * reads a member of it.
 */
public interface ConversationGeometry {
}
