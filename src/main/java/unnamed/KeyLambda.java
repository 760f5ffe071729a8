package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A conversation row's lazy-list key (ConversationLoadContent kind 21, through IndexedKey): the
 * message entry's key, so that a row keeps its state while pages load around it. Every kind built has
 * this body.
 */
public final class KeyLambda implements Function1 {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((MessageEntry2) entry).key;
    }
}
