package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The scope that DefaultValueProvider 5 hands out: coroutines on the default dispatcher, with no parent of
 * their own, so nothing that starts in it is cancelled by a screen going away.
 */
public final class ScopeDefaults {
    public static final CoroutineScope EMPTY = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    private ScopeDefaults() {
    }
}
