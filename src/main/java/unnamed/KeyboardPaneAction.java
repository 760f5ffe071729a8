/*
 * Defines three enum constants that carry no fields or behavior.
 */
package unnamed;

public enum KeyboardPaneAction {
    HOLD,
    MATCH_PANE_TO_KEYBOARD,
    SWAP_TO_KEYBOARD;

    private KeyboardPaneAction() {
    }
}
