package unnamed;

public final class ServiceContinuation extends Continuation3 {
    public final EventFetcher service;
    public String name;
    public Object result;
    public int label;

    public ServiceContinuation(EventFetcher eventFetcher, Continuation3 continuation) {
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
