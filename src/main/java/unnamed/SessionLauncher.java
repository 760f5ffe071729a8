package unnamed;

/** The rows' theme variant (OverlayMode) under the name ConversationLoadContent holds it by. */
public interface SessionLauncher extends TextFormatter {
}
