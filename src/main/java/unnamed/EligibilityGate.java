package unnamed;

/**
 * Decides whether MainActivity's resume syncs the chat settings: once after each start, and not
 * while a notification tap waits to be routed, so the tap's route is not held up.
 */
public final class EligibilityGate {
    public boolean syncDue;
    public boolean notificationPending;
    /** Between MainActivity's resume and its pause: an unlock while not resumed syncs at once (AppLockAuthCallback). */
    public boolean resumed;

    public final void onStart(boolean hasPendingNotification) {
        this.syncDue = true;
        this.notificationPending = hasPendingNotification;
    }

    public final void onNotificationOpened() {
        this.notificationPending = true;
    }

    /** Consumes the start's sync: a later resume without a new start does not sync again. */
    public final boolean shouldSync() {
        boolean sync = this.syncDue && !this.notificationPending;
        this.syncDue = false;
        return sync;
    }
}
