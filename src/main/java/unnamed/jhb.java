package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's OutlinedTextField (the String form) under its shrunk name, as the Java callers call it
 * with an explicit composer (SwitchedLambda 3, ChatBubbleUiKt, TransferAdminContent). R8 dropped four
 * parameters that every call leaves at their defaults (readOnly, prefix, suffix, colors) and the third
 * changed word; the callers' changed and default words keep the library's numbering of the 23 parameters,
 * so they are handed on as they are, with the dropped ones marked defaulted.
 */
public final class jhb {
    private jhb() {
    }

    /** Default bits of the parameters R8 dropped: readOnly (4), prefix (10), suffix (11), colors (22). */
    private static final int DROPPED_DEFAULTS = (1 << 4) | (1 << 10) | (1 << 11) | (1 << 22);

    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation,
            Object keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, MutableInteractionSource interactionSource, Shape shape, Composer composer, int changed,
            int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label,
                placeholder, leadingIcon, trailingIcon, null, null, supportingText, isError, visualTransformation,
                keyboardOptionsOf(keyboardOptions), keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, null,
                composer, changed, changed1, 0, defaults | DROPPED_DEFAULTS);
    }

    /** The keyboard options as given: the library's own, or as wt4 holds them (SwitchedLambda 3); null when none is given. */
    private static KeyboardOptions keyboardOptionsOf(Object options) {
        return options instanceof wt4 ? ((wt4) options).options : (KeyboardOptions) options;
    }
}
