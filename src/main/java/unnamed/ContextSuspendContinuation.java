package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ContextSuspendContinuation extends Continuation2 {
    public int suspendFlags;
    public Object result;
    public AccountRepository repository;
    public AccountInfo session;
    public Context context;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return MediaUtils2.fetchMedia(null, null, null, this);
    }

    public ContextSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
