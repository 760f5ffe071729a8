package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * The label of the chat being opened (MemberRowComposable 1, the chat list's opener): what stands
 * open is dismissed first (onDismiss), then the label state holds the opened group's id.
 */
public final class InteractiveThreadManager {
    private InteractiveThreadManager() {
    }

    public static void applyStateLabel(Function0 onDismiss, MutableState label, String groupIdHex) {
        onDismiss.invoke();
        if (!Objects.equals(label.getValue(), groupIdHex)) {
            label.setValue(groupIdHex);
        }
    }
}
