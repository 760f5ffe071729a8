package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The conversation's controls over the transcript (ConversationScreen). */
public final class ChatUiComponents {
    private ChatUiComponents() {
    }

    /**
     * The button that takes the transcript back to its newest message and resumes following it, shown while
     * following is paused: the jump-to-newest button (ChatUiHelpers.kt) without an unread count; a null modifier
     * is the default one.
     */
    public static void ResumeFollowButton(Function0 onResume, Modifier modifier, Composer composer, int changed) {
        ChatUiHelpersKt.JumpToNewestButton(0, onResume, modifier != null ? modifier : Modifier.Companion, composer, 6 | changed & 1 | (changed & 0xe) << 3, 0);
    }
}
