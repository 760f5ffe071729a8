package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The chat opener's two steps under the names StateLambda 6 (a chat opened from the settings) calls
 * them: the open chat's label (what stands open is dismissed, then the label holds the group's id)
 * and a flag that opening a chat clears, as ScreenLambda 4 calls them on NotificationUiHelpers.
 */
public final class MessageListReducer2 {
    private MessageListReducer2() {
    }

    public static void MessageListReadyLoadState(Function0 onDismiss, MutableState label, String groupIdHex) {
        InteractiveThreadManager.applyStateLabel(onDismiss, label, groupIdHex);
    }

    public static void setBooleanStateAlt(MutableState state, boolean value) {
        NotificationUiHelpers.setBooleanStateAlt(state, value);
    }
}
