package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * What the sharing does on each of its policy's commands (collectLatest's action, Nip05LookupJob variant 1): on a
 * start it collects the upstream into the shared flow (a later command cancels that); on a stop it does nothing
 * more; on a stop that resets, the shared flow's replay is cleared, or set back to the initial value when it has one.
 */
public final class CommandCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow upstream;
    public final MutableSharedFlow shared;
    public final Object initialValue;
    public Object command;
    public int label;

    public CommandCollector(Flow upstream, MutableSharedFlow shared, Object initialValue, Continuation completion) {
        super(2, completion);
        this.upstream = upstream;
        this.shared = shared;
        this.initialValue = initialValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CommandCollector collector = new CommandCollector(upstream, shared, initialValue, completion);
        collector.command = value;
        return collector;
    }

    @Override
    public final Object invoke(Object command, Object completion) {
        return ((CommandCollector) create(command, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (command == SharingCommand.START) {
                    label = 1;
                    Object collected = upstream.collect(shared, this);
                    if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collected;
                    }
                } else if (command == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
                    if (initialValue == SharedFlowKt.NO_VALUE) {
                        shared.resetReplayCache();
                    } else {
                        shared.tryEmit(initialValue);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
