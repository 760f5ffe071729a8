package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's OutlinedTextField(String) as the screens call it (GroupImageSearchContent's link and query fields).
 * readOnly, prefix, suffix and colors are left out, always at their defaults; defaults keeps OutlinedTextField's own
 * bit positions. changed keeps the slots of value, onValueChange, modifier and enabled, which sit where
 * OutlinedTextField has them; the other slots are passed as uncertain, so compose compares those itself.
 */
public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    public static void text(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, InputOptions keyboardOptions,
            TextFieldOptions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, Composer composer, int changed, int changed1,
            int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder,
                leadingIcon, trailingIcon, null, null, supportingText, isError, visualTransformation,
                keyboardOptions == null ? null : keyboardOptions.keyboardOptions,
                keyboardActions == null ? null : keyboardActions.actions, singleLine, maxLines, minLines, interactionSource,
                shape, null, composer, changed & 0x1FFF, 0, 0, defaults | 0x10 | 0xC00 | 0x400000);
    }
}
