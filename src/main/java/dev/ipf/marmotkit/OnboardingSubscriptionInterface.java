/*
 * Declares a subscription's two operations: next, which is awaited through a Continuation, and
 * snapshot, which returns the current onboarding state synchronously.
 */
package dev.ipf.marmotkit;

import kotlin.coroutines.Continuation;
import unnamed.Continuation2;

public interface OnboardingSubscriptionInterface {

    Companion Companion_2 = Companion.$$INSTANCE;

    public Object next(Continuation continuation);

    public OnboardingSnapshotFfi snapshot();

    public final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
