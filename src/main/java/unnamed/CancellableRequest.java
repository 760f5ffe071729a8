package unnamed;

import kotlin.jvm.functions.Function3;

public final class CancellableRequest {
    public final SelectState owner;
    public final Object clauseObject;
    public final Function3 registerFunc;
    public final Function3 processResultFunc;
    public Object handle;
    public int index = -1;
    public final Object param;
    public final SuspendLambdaBase block;
    public final Function3 onCancellation;

    public CancellableRequest(SelectState owner, Object clauseObject, Function3 registerFunc, Function3 processResultFunc, Object param, SuspendLambdaBase block, Function3 onCancellation) {
        this.owner = owner;
        this.clauseObject = clauseObject;
        this.registerFunc = registerFunc;
        this.processResultFunc = processResultFunc;
        this.param = param;
        this.block = block;
        this.onCancellation = onCancellation;
    }

    public final void dispose() {
        Object obj = this.handle;
        if (obj instanceof PointerCountedSegment) {
            ((PointerCountedSegment) obj).onCleanup(this.index, this.owner.context);
            return;
        }
        Disposable disposable = obj instanceof Disposable ? (Disposable) obj : null;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
