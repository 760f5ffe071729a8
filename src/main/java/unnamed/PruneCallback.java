package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a finished request's outcome on to a request that was pruned in its favour
 * (AccountFunctionAdapter kind 2): kind 7 a result dropped before a barrier, kind 8 a keyed request
 * superseded by a later one with the same key. Its argument is the finished result.
 */
public final class PruneCallback implements Function1<PendingResult, Unit> {
    public final PendingResult pruned;

    public final byte kind;

    public PruneCallback(PendingResult pruned, byte kind) {
        this.pruned = pruned;
        this.kind = kind;
    }

    public PruneCallback(KeyedRequest pruned, byte kind) {
        this(pruned.result, kind);
    }

    @Override
    public Unit invoke(PendingResult finished) {
        this.pruned.follow(finished);
        return Unit.INSTANCE;
    }
}
