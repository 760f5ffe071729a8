package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Layout modifiers under the name the screens give their holder: ChipRowLambda's onPlaced (the box
 * that records where it was placed) and ChatMessageComposables' offset by a density lambda.
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier onPlaced(Modifier modifier, Function1 onPlaced) {
        return OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    public static Modifier offset(Modifier modifier, Function1 offset) {
        return OffsetKt.offset(modifier, offset);
    }
}
