/*
 * Declares a group state subscription's two operations: next, which takes a continuation, and
 * snapshot, which returns the current record directly.
 */
package dev.ipf.marmotkit;

import kotlin.coroutines.Continuation;

public interface GroupStateSubscriptionInterface {
    Companion Companion = GroupStateSubscriptionInterface.Companion.$$INSTANCE;

    Object next(Continuation continuationArg);

    AppGroupRecordFfi snapshot();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private Companion() {}
    }
}
