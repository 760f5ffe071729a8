package unnamed;

/**
 * State that a composition keeps shown until it leaves (CleanupTask 14 resets it on dispose); the text field menu's
 * selection state (StateMachine) is one: its reset hides the menu's toolbar.
 */
public abstract class StickyLanguageState {
    public abstract void reset();
}
