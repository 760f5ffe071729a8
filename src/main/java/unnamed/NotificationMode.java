package unnamed;

/** Two values under the name the first commit reads them by: NONE, the notification level NOTHING (StateMachineTask); None, the media kind None (ChatComposeUi). */
public final class NotificationMode {
    public static final NotificationLevel NONE = NotificationLevel.NOTHING;

    public static final MediaKind None = MediaKind.None;

    private NotificationMode() {
    }
}
