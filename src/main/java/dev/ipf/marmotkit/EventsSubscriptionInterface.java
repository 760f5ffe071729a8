/*
 * Contract for a subscription whose suspending next() delivers its result through the given
 * continuation.
 */
package dev.ipf.marmotkit;

import kotlin.coroutines.Continuation;

public interface EventsSubscriptionInterface {
    Companion Companion_2 = Companion.$$INSTANCE;

    Object next(Continuation continuation);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
