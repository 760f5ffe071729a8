package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/** Whether the chat rows are still moving (ChatListScroll.kt's rowsMoving). */
public final class h0b {
    private h0b() {
    }

    public static boolean d(List<?> keys, Integer divider, int inlineCount, int millis, Composer composer) {
        return ChatListScrollKt.rowsMoving(keys, divider, inlineCount, millis, composer, 0);
    }
}
