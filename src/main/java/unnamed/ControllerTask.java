package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dictation session's timeout that DictationListener schedules on the controller. 4 (the only kind
 * built): the recognizer heard the end of speech and no final result came within the 20 s limit, so
 * the session keeps the text it has or fails as timed out (as SpeechController's own limit after a
 * stop, TimeoutRunnable 2).
 */
public final class ControllerTask implements Function0<Unit> {
    public final SpeechController controller;
    public final long sessionId;
    public final ConversationDictationTarget request;
    public final byte kind;

    public ControllerTask(SpeechController controller, long sessionId, ConversationDictationTarget request, byte kind) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.controller.failOrFinish(this.sessionId, this.request, ErrorCode.TimedOut);
        return Unit.INSTANCE;
    }
}
