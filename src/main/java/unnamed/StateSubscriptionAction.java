package unnamed;

public final class StateSubscriptionAction implements Callback1 {
    public final Arrangement2 options;
    public final String key;
    public final SubscriptionRepository repository;
    public final SubscriptionHolder holder;
    public final MutableState2 stateRef;

    public StateSubscriptionAction(SubscriptionHolder subscriptionHolder, SubscriptionRepository subscriptionRepository, String str, Arrangement2 arrangementVar, MutableState2 mutableState2) {
        this.holder = subscriptionHolder;
        this.repository = subscriptionRepository;
        this.key = str;
        this.options = arrangementVar;
        this.stateRef = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke subscribes again and overwrites holder.subscription. The returned disposable
        // is given the holder, so it reaches the latest subscription.
        StateListener listener = new StateListener(this.stateRef);
        Subscription subscription = this.repository.subscribe(this.key, this.options, listener);
        SubscriptionHolder holder = this.holder;
        holder.subscription = subscription;
        return new SubscriptionDisposable(holder, (byte) 0);
    }
}
