/*
 * Holds one non-null chat list subscription. The constructor throws NullPointerException when
 * given null.
 */
package unnamed;

import dev.ipf.marmotkit.PresentedChatListSubscription;

public final class SubscriptionHolder {
    public final PresentedChatListSubscription subscription;

    public SubscriptionHolder(PresentedChatListSubscription subscription) {
        subscription.getClass();
        this.subscription = subscription;
    }
}
