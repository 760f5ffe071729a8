/*
 * Forwards its arguments, unchanged and in order, to ShareScreenUi.ShareScreen, so callers reach
 * the share screen through this name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The share screen under the name ScreenContentFunction's restart (kind 1) calls: ShareScreenUi.ShareScreen. */
public final class ShareScreenContent {
    /**
     * Only static members; the private constructor keeps it from being instantiated.
     */
    private ShareScreenContent() {
    }

    public static void Content(AccountManager manager, String shareKey, ShareRequest request, Function0 onDone, Function2 onChatOpened,
            Function1 onChatListUpdate, Function3 chatListContent, Composer composer, int changed) {
        // The changed flags are passed on as given, with no adjustment.
        ShareScreenUi.ShareScreen(manager, shareKey, request, onDone, onChatOpened, onChatListUpdate, chatListContent, composer, changed);
    }
}
