package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Matches the ids below a bound (DispatchingFunction 5 prunes a value cache's ids and tags older than the id it moves
 * to; kinds 3 and 4, one each): the bound itself does not match.
 */
public final class LongMatcher implements Function1<Object, Boolean> {
    public final long bound;
    public final byte kind;

    public LongMatcher(long bound, byte kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object id) {
        return ((Number) id).longValue() < bound;
    }
}
