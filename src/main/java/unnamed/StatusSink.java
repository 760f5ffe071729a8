package unnamed;

/**
 * The chat open on the screen as the voice player's end reads it (BackgroundTask 19): its group id (source) and what
 * plays on from the voice message that ended there (notifier). Each registration of the open chat
 * (ActiveGroupRegistration, ActiveGroupRegistry.current) is one.
 */
public class StatusSink {
    public final String source;
    public final StatusNotifier notifier;

    public StatusSink(String source, StatusNotifier notifier) {
        this.source = source;
        this.notifier = notifier;
    }
}
