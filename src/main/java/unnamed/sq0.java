package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** Box's scope object, BoxScopeInstance, under its shrunk name; the type itself is BoxScope. */
public final class sq0 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private sq0() {
    }
}
