package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The open chat's play-on (StatusSink.notifier): its handler (f3 kind 21's StateMachineTask 7) takes the key of the
 * voice message that ended and plays the next one.
 */
public final class StatusNotifier {
    private final Function1 handler;

    public StatusNotifier(Function1 handler) {
        this.handler = handler;
    }

    /** The voice message of key ended: the chat plays on from it. */
    public void reset(String key) {
        handler.invoke(key);
    }
}
