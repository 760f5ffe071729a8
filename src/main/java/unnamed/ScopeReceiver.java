package unnamed;

/**
 * The receiver of an item's composable content in a list (ContentLambda6 2, the account list's show-all toggle: the
 * item's scope, which the content does not read).
 */
public interface ScopeReceiver {
}
