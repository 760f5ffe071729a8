package unnamed;

/**
 * Keeps a screen from opening a settings page twice (StateMachineTask 6, the chat notification
 * settings' "open category settings" row): busy is set while a page is opening and stays set after
 * it opened; the screen's lifecycle binding (ListStateBinding) clears it when the screen resumes.
 */
public class NavigationGuard {
    public boolean busy;
}
