package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends Continuation3 {
    public Context L$0;
    public VideoFileSpec L$1;
    public String L$2;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;

    public LoadContinuation4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return VideoFileLoader.prepareVideoFile(null, null, null, 0, null, false, this);
    }
}
