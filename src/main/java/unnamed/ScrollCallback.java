package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The chat list's account switch as the main screen's pane hands it on (ConversationPane: the slot
 * ChatAppUtils.ChatListScreen switches accounts through): MainShell's requestQuickAccountSwitch,
 * QuickAccountSwitchRequest, over the app state, the route's switch state and its request counter.
 */
public final class ScrollCallback implements Function1 {
    public final QuickAccountSwitchRequest request;

    public ScrollCallback(ConversationMode appState, MutableState switchState, MutableLongState requestCounter) {
        this.request = new QuickAccountSwitchRequest((AccountManager) appState, switchState, requestCounter);
    }

    @Override
    public final Object invoke(Object targetPubkeyHex) {
        return this.request.invoke(targetPubkeyHex);
    }
}
