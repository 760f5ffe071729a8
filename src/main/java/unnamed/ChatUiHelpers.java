package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * ChatUiHelpers.kt's composables under the argument order that the Java screens call them with
 * (count, changed flags, click, composer, modifier); they hand on to the Kotlin ones
 * (ChatUiHelpersKt). A null modifier takes the composable's default.
 */
public final class ChatUiHelpers {
    private ChatUiHelpers() {
    }

    /** The jump-to-newest button with its unread badge (ConversationScreen's list controls). */
    public static void JumpToNewestButton(int count, int changed, Function0 onClick, Composer composer, Modifier modifier) {
        ChatUiHelpersKt.JumpToNewestButton(count, onClick, modifier, composer, changed, modifier == null ? 4 : 0);
    }
}
