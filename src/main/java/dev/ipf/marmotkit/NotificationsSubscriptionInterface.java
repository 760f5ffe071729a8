package dev.ipf.marmotkit;

import kotlin.coroutines.Continuation;

/**
 * Implemented by NotificationsSubscription, whose next logs and returns null once destroyed.
 */
public interface NotificationsSubscriptionInterface
{

    // Qualified access; only the static $$INSTANCE is read here.
    Companion Companion = NotificationsSubscriptionInterface.Companion.$$INSTANCE;

    Object next(Continuation $completion);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
