package unnamed;

/**
 * The rows' theme variant (OverlayMode) under the name ConversationScreen holds it by: ThemeVariant, resolved from the
 * app's theme mode as the bubble colours are (ConversationChrome).
 */
public interface BubbleStyle extends SessionLauncher {
}
