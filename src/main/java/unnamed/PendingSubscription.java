package unnamed;

/**
 * The subscription that a OneShotNotifier hands, once, to its callback.
 */
public interface PendingSubscription {
}
