package unnamed;

import dev.ipf.marmotkit.ChatsSubscription;

// Holds an account's chats subscription (subscribeChats), as SubscriptionHolder holds the presented chat list's.
public final class ChatsHandle {
    public final ChatsSubscription subscription;

    public ChatsHandle(ChatsSubscription subscription) {
        this.subscription = subscription;
    }
}
