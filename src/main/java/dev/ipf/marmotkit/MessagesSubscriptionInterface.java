/*
 * Contract for a subscription read one item at a time through next, which takes a Kotlin
 * Continuation, and all at once through snapshot as a list of AppMessageRecordFfi.
 */
package dev.ipf.marmotkit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MessagesSubscriptionInterface
{

    // Qualified access; only the static $$INSTANCE is read here.
    Companion Companion = MessagesSubscriptionInterface.Companion.$$INSTANCE;

    Object next(Continuation $completion);

    List<AppMessageRecordFfi> snapshot();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
