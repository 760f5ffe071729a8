/*
 * Declares the chats subscription contract: a synchronous snapshot list and a continuation-taking
 * next; Companion_2 holds the one Companion.
 */
package dev.ipf.marmotkit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChatsSubscriptionInterface
{

    public static final Companion Companion_2 = Companion.INSTANCE;

    List<AppGroupRecordFfi> snapshot();

    Object next(Continuation completion);

    public static final class Companion
    {
        static final Companion INSTANCE = new Companion();

        private Companion()
        {
        }
    }
}
