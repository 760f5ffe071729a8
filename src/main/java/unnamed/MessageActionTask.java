package unnamed;

import androidx.compose.runtime.MutableState;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The message actions sheet's job, as MessageActionLauncher hands it to launchAccountJob: the message's
 * deletion that DeleteMessageJob runs (mode 0 by the record, mode 1 by its id), with the sheet's busy
 * flag reset when it ends and the sheet dismissed when the deletion succeeds. The constructor's trailing
 * continuation is the compiler's (null at both calls); the launch hands the job its own.
 */
public final class MessageActionTask implements Function1<Continuation<? super Unit>, Object> {

    public final ChatController controller;
    public final AppMessageRecordFfi message;
    public final Function0 onSuccess;
    public final MutableState busy;
    public final byte mode;

    public MessageActionTask(ChatController controller, AppMessageRecordFfi message, Function0 onSuccess,
            MutableState busy, Continuation completion, byte mode) {
        this.controller = controller;
        this.message = message;
        this.onSuccess = onSuccess;
        this.busy = busy;
        this.mode = mode;
    }

    @Override
    public Object invoke(Continuation<? super Unit> launched) {
        return new DeleteMessageJob(controller, message, onSuccess, busy, (Continuation) launched, mode)
                .invokeSuspend(Unit.INSTANCE);
    }
}
