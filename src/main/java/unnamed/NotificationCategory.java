package unnamed;

/** The media kinds (MediaKind) under the name NotificationTriggerSwitchMaps counts them by. */
public final class NotificationCategory {
    public static MediaKind[] values() {
        return MediaKind.values();
    }

    private NotificationCategory() {
    }
}
