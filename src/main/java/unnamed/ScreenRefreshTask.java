/*
 * Runs ScreenViewModel.refresh once as a coroutine body. invoke builds a fresh copy through create
 * and starts it, and invokeSuspend makes the call on its first run, handing back the suspended
 * marker when refresh suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The suspend block that a ScreenViewModel launches when its screen loads its content again (ScreenViewModel.refresh; TaskDispatcher 1). */
public final class ScreenRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenViewModel viewModel;
    public final byte kind;
    public int label;

    public ScreenRefreshTask(ScreenViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScreenRefreshTask(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenRefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When the coroutine is resumed with a failure, such as refresh throwing after it
        // suspended, the failure is rethrown here.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // The label is set before the call, so a resume after refresh suspends skips straight
            // to returning Unit and does not refresh a second time.
            this.label = 1;
            Object done = viewModel.refresh(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
