package unnamed;

/**
 * The dictation foreground service's companion as the dictation settings read it
 * (ConversationDictationForegroundService.serviceState, LifecycleCallback 0): the channel its
 * notification is shown in, whose importance decides whether dictation may start at once
 * (MessageAttachmentUtils.isDictationNotificationEnabled), and the notification's id.
 */
public class ServiceState {
    public static final String CHANNEL_ID = "composer_dictation";
    /** The same id on every start, so a later start replaces the shown notification (ComposableLambdaDispatcher 18). */
    public static final int NOTIFICATION_ID = 30673;
}
