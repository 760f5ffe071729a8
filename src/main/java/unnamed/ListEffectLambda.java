package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument lambda, chosen by kind. 0: the forward sheet's default targets loader
 * (ForwardScreenUtils.forwardSheet; TimelineUtils.rememberForwardTargets runs it, through
 * ForwardTargetsContinuation, for its own session and the sending account): the session reads that account's
 * chats. With no session (the sending account is the active one) the active list is used and nothing loads.
 * The arity is the first value, as R8 builds its lambdas; the continuation is the launching one.
 */
public final class ListEffectLambda implements Function3 {
    public final int arity;
    public final byte kind;

    public ListEffectLambda(int arity, Continuation continuation, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session, Object accountRef, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("ListEffectLambda: unknown kind " + kind);
        }
        if (session != null && accountRef != null) {
            ((ChatRepository) session).refreshFor((String) accountRef);
        }
        return Unit.INSTANCE;
    }
}
