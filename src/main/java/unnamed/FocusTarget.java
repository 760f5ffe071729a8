package unnamed;

/**
 * Where the main screen's keyboard focus is meant to go (ConversationPane: an open conversation counts
 * as focused only while the target is Composer and its controller is the focused one).
 */
public enum FocusTarget {
    None,
    Composer
}
