/*
 * Declares a chat-list subscription: a synchronous snapshot list, plus next and nextUpdate, which
 * take a continuation; Companion_2 exposes the single Companion instance.
 */
package dev.ipf.marmotkit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChatListSubscriptionInterface
{

    public static final Companion Companion_2 = Companion.INSTANCE;

    List<ChatListRowFfi> snapshot();

    Object next(Continuation completion);

    Object nextUpdate(Continuation completion);

    public static final class Companion
    {
        static final Companion INSTANCE = new Companion();

        private Companion()
        {
        }
    }
}
