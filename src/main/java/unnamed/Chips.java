/*
 * Hands each argument straight on to material3's AssistChip. The key package card's status chips
 * get AssistChip's look and behaviour under the name they call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's AssistChip under the name the key package card calls it by (RenderedKeyPackage 1's status chips). */
public final class Chips {
    /**
     * Only static members; no instance is made.
     */
    private Chips() {
    }

    public static void Chip(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // The 0 is AssistChip's second changed word, for parameters past what the first word
        // holds, so their change state stays unknown. defaults passes through unchanged.
        ChipKt.AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
                interactionSource, composer, changed, 0, defaults);
    }
}
