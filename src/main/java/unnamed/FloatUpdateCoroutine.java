package unnamed;

public final class FloatUpdateCoroutine extends SuspendLambdaBase implements oy3 {
    public Object result;
    public final pq7 target;
    public final float from;

    public FloatUpdateCoroutine(pq7 target, float from, xy1 completion) {
        super(2, completion);
        this.target = target;
        this.from = from;
    }

    @Override
    public final xy1 create(Object obj, xy1 continuation) {
        FloatUpdateCoroutine coroutine = new FloatUpdateCoroutine(this.target, this.from, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatSupport.rethrowIfFailed(obj);
        float value = ((AudioFrame) this.result).a(this.from);
        this.target.X = value;
        return tp9.a;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((FloatUpdateCoroutine) create((AudioFrame) scope, (xy1) continuation)).invokeSuspend(tp9.a);
    }
}
