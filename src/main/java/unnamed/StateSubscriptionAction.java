package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateSubscriptionAction implements Callback1 {
    public final Arrangement2 options;
    public final String key;
    public final SubscriptionRepository repository;
    public final SubscriptionHolder holder;
    public final MutableState stateRef;

    public StateSubscriptionAction(SubscriptionHolder subscriptionHolder, SubscriptionRepository subscriptionRepository, String str, Arrangement2 arrangementVar, MutableState mutableState2) {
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

    /**
     * The effect's own holder of the subscription its latest invoke made, which the disposable closes: another
     * class than the chat list's SubscriptionHolder, whose subscription is fixed when it is made.
     */
    public static final class SubscriptionHolder {
        public Subscription subscription;
    }

    /** Hands each value of the subscribed key to the screen's state. */
    public static final class StateListener {
        public final MutableState state;

        public StateListener(MutableState state) {
            this.state = state;
        }

        public void onValue(Object value) {
            this.state.setValue(value);
        }
    }
}
