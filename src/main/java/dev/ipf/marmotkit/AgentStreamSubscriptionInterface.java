package dev.ipf.marmotkit;

import unnamed.xy1;

/**
 * Operations on a native agent stream subscription; next suspends using the given continuation.
 */
public interface AgentStreamSubscriptionInterface {
    public static final Companion Companion_2 = Companion.$$INSTANCE;

    Object next(xy1 continuation);

    String streamIdHex();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
