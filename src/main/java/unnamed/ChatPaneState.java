package unnamed;

/**
 * The chat list's side pane (EditorComposable's open-chat handler): idle, open on a value, or
 * closing with the value it showed, so that the pane can still draw it while it goes.
 */
public interface ChatPaneState {
}
