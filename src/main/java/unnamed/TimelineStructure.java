package unnamed;

/**
 * The timeline's structure kept in a foreground snapshot (ConversationForegroundSnapshot's third
 * part, compared with equals; ChatPresenter.kt compares it with the current one). No file reads a
 * member of it.
 */
public interface TimelineStructure {
}
