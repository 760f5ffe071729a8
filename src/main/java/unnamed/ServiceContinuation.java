package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends Continuation3 {
    public final EventFetcher service;
    public String name;
    public Object result;
    public int label;

    public ServiceContinuation(EventFetcher eventFetcher, Continuation continuation) {
        super(continuation);
        this.service = eventFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchAuthorProfile(this, null, null);
    }
}
