package unnamed;

public final class LifecycleStateObserver implements DetailPresenter {

	public LifecycleStateObserver(SessionHandle session, ObservableValue dynamic, CancellableContinuation cancellableContinuation) {
		super();
		this.handle = session;
		this.observable = dynamic;
		this.continuation = cancellableContinuation;
		return;
	}

    @Override
    public final void present(LifecycleOwner owner, LifecycleEvent event) {
        SessionHandle pair = this.handle;
        LifecycleState state = pair.state;
        LifecycleState state2 = LifecycleState.DESTROYED;
        CancellableContinuation continuation = this.continuation;
        ObservableValue observable = this.observable;
        if (state == state2) {
            FileAttachmentCardKt.completeResumeWait(pair, observable, continuation, false);
        } else {
            if (state.compareTo(LifecycleState.RESUMED) >= 0) {
                FileAttachmentCardKt.completeResumeWait(pair, observable, continuation, true);
            }
        }
    }

	public final SessionHandle handle;
	public final ObservableValue observable;
	public final CancellableContinuation continuation;
}
