package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's TextField of a String under R8's name, with the parameters R8 kept (ChatComposablesKt.SearchTextField):
 * always enabled, no prefix, suffix or interaction source of its own. A null text style, visual transformation or
 * keyboard actions and a line count of 0 take TextField's defaults.
 */
public final class r0b {
    private r0b() {
    }

    public static void c(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, wt4 keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        TextStyle style = textStyle != null ? textStyle : (TextStyle) composer.consume(TextKt.getLocalTextStyle());
        TextFieldKt.TextField(value, onValueChange, modifier, true, readOnly, style, label, placeholder, leadingIcon,
                trailingIcon, null, null, supportingText, isError,
                visualTransformation != null ? visualTransformation : VisualTransformation.Companion.getNone(),
                keyboardOptions.options, keyboardActions != null ? keyboardActions : KeyboardActions.Companion.getDefault(),
                singleLine, maxLines > 0 ? maxLines : singleLine ? 1 : Integer.MAX_VALUE, minLines > 0 ? minLines : 1,
                null, shape, colors, composer, 0, 0, 0, 0);
    }
}
