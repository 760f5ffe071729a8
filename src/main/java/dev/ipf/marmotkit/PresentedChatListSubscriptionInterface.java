/*
 * Declares the chat-list subscription contract: next is awaited via a Continuation, and snapshot
 * returns the latest update directly.
 */
package dev.ipf.marmotkit;

import kotlin.coroutines.Continuation;
import unnamed.Continuation2;

public interface PresentedChatListSubscriptionInterface {

    Companion Companion_2 = Companion.$$INSTANCE;

    public Object next(Continuation continuation);

    public PresentedChatListUpdateFfi snapshot();

    public final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
