package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the screens call; its Compose runtime members hand on to the runtime. */
public final class UiHelpers {
    public static MutableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** The composer's composite key hash. */
    public static long currentKeyHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** foundation's Modifier.border(width, color, shape) (ComposeCallsKt.border). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeCallsKt.border(modifier, width, color, shape);
    }

    /** A message's time (the core's unsigned seconds) as its row words it: ChatSupport.formatRelativeTimestamp. */
    public static String formatTimestamp(kotlin.ULong recordedAt, Composer composer) {
        return ChatSupport.formatRelativeTimestamp(Long.parseUnsignedLong(recordedAt.toString()), composer);
    }

    /** MessageContentRenderer's effect of a message's text on its link handler (MessageContentPartsKt.textEffect). */
    public static void textEffect(TextEventHandler handler, String text, kotlin.jvm.functions.Function1 effect, Composer composer) {
        MessageContentPartsKt.textEffect(handler, text, effect, composer);
    }
}
