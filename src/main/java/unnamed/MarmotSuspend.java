package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block that the licences page launches in its view model's scope (BackgroundTask's
 * ensureViewModelScope, kind 2): it loads the licences into the request's state
 * (MarmotSuspend.kt's loadLicenses). Kind 2 is the only kind a file builds.
 */
public final class MarmotSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LicenseLoadRequest request;
    public final byte kind;
    public int label;

    public MarmotSuspend(LicenseLoadRequest request, Continuation continuation, byte kind) {
        super(2, continuation);
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarmotSuspend(this.request, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarmotSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object loaded = MarmotSuspendKt.loadLicenses(this.request, this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
