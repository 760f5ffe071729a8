package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An open conversation's two callbacks over a pair of values (ConversationPane): kind 1, the open
 * target's callback, hands the conversation's open target to the handled callback at most once
 * (OneShotNotifier.notifyOnce); kind 2, the snapshot callback, keeps the conversation's latest view
 * snapshot in the pane's snapshot map (MessageCache) under its key (account ref NUL group id).
 */
public final class PairCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                ((OneShotNotifier) this.first).notifyOnce((Function1) this.second);
                return Unit.INSTANCE;
            case 2:
                ((MessageCache) this.first).put(this.second, value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PairCallback kind " + this.kind);
        }
    }

    /** A pair handed to the callback as one value (StateAction 27 forwards each new pair): the pair as a PairValue. */
    public final Object accept(Object first, Object second) {
        return invoke(new PairValue(first, second));
    }
}
