package unnamed;

public final class ProcessorContinuation extends Continuation2 {
    public boolean Z$0;
    public NativePushFallbackSettingsSnapshot L$0;
    public NativePushFallbackOwner L$1;
    public ChatState4 L$2;
    public NativePushFallbackState L$3;
    public int label;
    public Object result;
    public final ComponentHolder this$0;

    public ProcessorContinuation(ComponentHolder cls, Continuation2 continuation) {
        super(continuation);
        this.this$0 = cls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i2 = this.label;
        // Setting the sign bit marks a resumed call, so checkNotification continues from the
        // stored label and ignores the null arguments.
        this.label = i2 | Integer.MIN_VALUE;
        return this.this$0.checkNotification(null, null, null, null, this);
    }
}
