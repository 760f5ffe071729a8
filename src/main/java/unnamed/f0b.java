package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/** The chat rows' move time (ChatListScroll.kt's rowMoveMillis; ContactPickerContent's exit spec reads it). */
public final class f0b {
    private f0b() {
    }

    public static int d(List<?> keys, Integer divider, ChatListIdentity identity, boolean atRest, Composer composer) {
        return ChatListScrollKt.rowMoveMillis(keys, divider, identity, atRest, composer, 0);
    }
}
