package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Helpers under the names that the screens call; the Compose runtime one hands on to the runtime. */
public final class UiFactories {
    /** A snapshot state holding value, which compares new values by equality. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** foundation's Modifier.border(width dp, color, shape) (ComposeCallsKt). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeCallsKt.border(modifier, width, color, shape);
    }
}
