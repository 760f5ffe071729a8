package unnamed;

/**
 * A handle that its holders only keep, compare and hand on: the screens pass it down
 * (GroupSettingsContent's settings, ComposerReplyContent's keyboardOptions, SessionStartLambda's
 * navigator, ScaffoldContentLambda's state), and the code that acts on it casts it to the class that
 * implements it (SuspendActionLambda2's ActionHolderImpl, StateUpdater3's DefaultActionHolder,
 * MultiTask 28's ToggleTarget). No file reads a member through this type from Java.
 */
public interface ActionHolder {
}
