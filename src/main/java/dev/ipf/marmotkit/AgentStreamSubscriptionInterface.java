/*
 * Declares what a stream subscription offers: a suspending next update delivered through the
 * continuation, and the stream id as hex text.
 */
package dev.ipf.marmotkit;

import kotlin.coroutines.Continuation;

public interface AgentStreamSubscriptionInterface {
    public static final Companion Companion_2 = Companion.$$INSTANCE;

    Object next(Continuation continuation);

    String streamIdHex();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
