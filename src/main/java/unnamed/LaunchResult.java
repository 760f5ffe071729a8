package unnamed;

/**
 * How opening a system settings page went (SystemSettings.openSection; StateMachineTask 6 reads it):
 * whether a page opened, and whether it was the app's notification page in place of the one asked
 * for (the row then shows its "unavailable" toast).
 */
public final class LaunchResult {
    public final boolean launched;
    public final boolean fellBack;

    public LaunchResult(boolean launched, boolean fellBack) {
        this.launched = launched;
        this.fellBack = fellBack;
    }
}
