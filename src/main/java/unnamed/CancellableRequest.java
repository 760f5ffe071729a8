package unnamed;

public final class CancellableRequest {
    public final SelectState owner;
    public final Object clauseObject;
    public final TriFunction registerFunc;
    public final TriFunction processResultFunc;
    public Object handle;
    public int index = -1;
    public final Object param;
    public final SuspendLambdaBase block;
    public final TriFunction onCancellation;

    public CancellableRequest(SelectState owner, Object clauseObject, TriFunction registerFunc, TriFunction processResultFunc, Object param, SuspendLambdaBase block, TriFunction onCancellation) {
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
