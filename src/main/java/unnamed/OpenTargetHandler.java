package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * The conversation pane's open target (ConversationPane: the message a conversation is opened at)
 * handed once to the pane's callback as the screen's lifecycle moves: CameraDebugInfo.Section under
 * the name the pane calls it by. A null owner with bit 0 of changed clear takes the composition's
 * LocalLifecycleOwner.
 */
public final class OpenTargetHandler {
    private OpenTargetHandler() {
    }

    public static void Handle(OneShotNotifier notifier, Function1 onTargetHandled, LifecycleOwner owner, Composer composer, int changed) {
        CameraDebugInfo.Section(notifier, onTargetHandled, owner, composer, changed);
    }
}
