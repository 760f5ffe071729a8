package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's TextField (String value) as R8 kept it for MediaPreviewContent's caption field (and
 * SettingsScreenLambda's ForwardUiKt.textField, the same nineteen values): readOnly, two of the
 * icon/prefix/suffix/supporting slots and one of interactionSource/shape were dropped, and the
 * masks keep TextField's positions (the callers' default masks leave only value, onValueChange,
 * modifier, enabled, label, placeholder, singleLine, maxLines, minLines and colors given, so the
 * dropped ones are always at their defaults: taken as readOnly, prefix, suffix and shape). The
 * third changed word (interactionSource, shape, colors) is not kept: 0, compared by the composer.
 */
public final class TextFields {
    /** readOnly (4), prefix (10), suffix (11) and shape (21): the dropped parameters, always defaulted. */
    private static final int DROPPED = 1 << 4 | 1 << 10 | 1 << 11 | 1 << 21;

    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, TextFieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, leadingIcon,
                trailingIcon, null, null, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, null, colors, composer, changed, changed1, 0, defaults | DROPPED);
    }
}
