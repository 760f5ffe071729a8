/*
 * Declares the suspendable nextUpdate contract that UserSearchSubscription implements with a
 * Kotlin Continuation.
 */
package dev.ipf.marmotkit;

import kotlin.coroutines.Continuation;

public interface UserSearchSubscriptionInterface {
    Companion Companion = new Companion();

    Object nextUpdate(Continuation continuation);

    final class Companion {
        private Companion() {}
    }
}
