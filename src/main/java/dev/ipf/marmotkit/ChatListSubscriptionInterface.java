package dev.ipf.marmotkit;

import java.util.List;

import unnamed.xy1;

/**
 * snapshot returns a list directly; next and nextUpdate take a completion argument.
 */
public interface ChatListSubscriptionInterface
{

    public static final Companion Companion_2 = Companion.INSTANCE;

    List<ChatListRowFfi> snapshot();

    Object next(xy1 completion);

    Object nextUpdate(xy1 completion);

    public static final class Companion
    {
        static final Companion INSTANCE = new Companion();

        private Companion()
        {
        }
    }
}
