package unnamed;

/** The notification kinds (NotificationKind) under the name NotificationTriggerSwitchMaps counts them by. */
public final class NotificationTrigger {
    public static NotificationKind[] values() {
        return NotificationKind.values();
    }

    private NotificationTrigger() {
    }
}
