package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item in its `$default` form under the names the list contents call it by
 * (ScopedAction, DispatchFunction2, StateLambda, ConnectionStateCollector, CompositeLambda; the scope
 * itself is the library's LazyListScope, as d05.n0 takes it): mask bit 1 leaves the key at its
 * default (null).
 */
public final class ChatViewModel {
    private ChatViewModel() {
    }

    public static void sendMessage$default(LazyListScope scope, Object key, Function3 content, int mask) {
        d05.n0(scope, key, content, mask);
    }

    public static void sendMessage(LazyListScope scope, Object key, Function3 content, int mask) {
        d05.n0(scope, key, content, mask);
    }

    public static void addItem(LazyListScope scope, Object key, Function3 content, int mask) {
        d05.n0(scope, key, content, mask);
    }
}
