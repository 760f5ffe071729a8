package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The compose bar's boolean states (expanded, collapsed, multi-line) read and written through their
 * MutableState, as the Kotlin property delegates of the composables that own them do.
 */
public final class MessageComposeUtils {
    private MessageComposeUtils() {
    }

    public static void setExpandedState(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }

    public static void setCollapsedState(MutableState state, boolean collapsed) {
        state.setValue(collapsed);
    }

    public static boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }
}
