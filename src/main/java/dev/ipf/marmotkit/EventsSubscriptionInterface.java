package dev.ipf.marmotkit;

import unnamed.xy1;

/**
 * Implemented by EventsSubscription, whose next returns null once destroyed.
 */
public interface EventsSubscriptionInterface {
    Companion Companion_2 = Companion.$$INSTANCE;

    Object next(xy1 continuation);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
