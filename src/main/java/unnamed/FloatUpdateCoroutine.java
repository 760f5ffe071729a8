package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FloatUpdateCoroutine extends SuspendLambdaBase implements oy3 {
    public Object result;
    public final pq7 target;
    public final float from;

    public FloatUpdateCoroutine(pq7 target, float from, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.from = from;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FloatUpdateCoroutine coroutine = new FloatUpdateCoroutine(this.target, this.from, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatSupport.rethrowIfFailed(obj);
        float value = ((ScrollScope) this.result).scrollBy(this.from);
        this.target.X = value;
        return tp9.a;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((FloatUpdateCoroutine) create((ScrollScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
