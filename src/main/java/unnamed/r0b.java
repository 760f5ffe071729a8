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
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldLabelPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's TextField of a String under R8's name, with the parameters R8 kept (ChatComposablesKt.SearchTextField):
 * always enabled, no prefix, suffix or interaction source of its own. A null text style, visual transformation or
 * keyboard actions and a line count of 0 take TextField's defaults.
 * a is the TextField of a TextFieldState (ClipboardNostrHelper's paste field) with the parameters R8 kept: always
 * enabled, no leading icon, prefix, suffix or supporting text; a null text style or label position takes TextField's
 * default, as do the scroll state and content padding. Its label, a plain composable lambda, is shown as the label
 * slot's content.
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

    public static void a(TextFieldState state, Modifier modifier, boolean readOnly, TextStyle textStyle,
            TextFieldLabelPosition labelPosition, Function2 label, Function2 placeholder, Function2 trailingIcon,
            wt4 keyboardOptions, TextFieldLineLimits lineLimits, Function2 onTextLayout, Shape shape, TextFieldColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        Function3 labelSlot = label == null ? null : (Function3) (scope, slotComposer, slotChanged) -> {
            label.invoke(slotComposer, slotChanged);
            return Unit.INSTANCE;
        };
        // Default bits: enabled (2), the scroll state (20) and the content padding (23); the text style (4) and
        // the label position (5) when none is given.
        int defaults = 1 << 2 | 1 << 20 | 1 << 23 | (textStyle == null ? 1 << 4 : 0) | (labelPosition == null ? 1 << 5 : 0);
        TextFieldKt.TextField(state, modifier, true, readOnly, textStyle, labelPosition, labelSlot, placeholder, null,
                trailingIcon, null, null, null, false, null, null, keyboardOptions.options, null, lineLimits, onTextLayout,
                null, shape, colors, null, interactionSource, composer, 0, 0, 0, defaults);
    }
}
