package unnamed;

/**
 * What a screen's state subscription (StateSubscriptionAction) follows: [subscribe] starts handing the key's values to
 * the listener and returns the subscription, whose registrations' jobs the effect's disposal cancels. No file of the
 * program makes a StateSubscriptionAction, so none hands in a repository yet.
 */
public interface SubscriptionRepository {
    Subscription subscribe(String key, Arrangement2 options, StateSubscriptionAction.StateListener listener);
}
