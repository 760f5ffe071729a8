package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The initial value of ChatBubbleUiKt.ColorSwatchRow's saved "custom picker shown" flag (kind 20):
 * a state that starts false. MutableStateInit (MessageContent's kinds 6 and 7) is the same initial value.
 */
public class StateFactoryLambda implements Function0 {
    public StateFactoryLambda(byte kind) {
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }
}
