package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/** material3's TextFieldDefaults.colors under R8's name (ChatComposablesKt's search field): DialogColorDefaults.colors. */
public final class t84 {
    private t84() {
    }

    public static TextFieldColors j(long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, Composer composer, int mask) {
        return DialogColorDefaults.colors(focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, composer, mask);
    }

    /** The object's one instance (TextFieldDefaults.INSTANCE under R8's name), as ConditionalContentLambda 1 reaches it. */
    public static final t84 j0 = new t84();

    /**
     * material3's TextFieldDefaults.DecorationBox in the older form the call writes (no prefix, no suffix: value, inner
     * field, enabled, single line, visual transformation, interaction source, error, label, placeholder, leading and
     * trailing icons, supporting text, shape, colours, content padding, container); a null padding, container, shape or
     * colours is the default's.
     */
    public void i(String value, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, Shape shape, TextFieldColors colors, PaddingValues contentPadding,
            Function2 container, Composer composer, int changed) {
        int defaults = (shape == null ? 1 << 14 : 0) | (colors == null ? 1 << 15 : 0) | (contentPadding == null ? 1 << 16 : 0)
                | (container == null ? 1 << 17 : 0);
        TextFieldDefaults.INSTANCE.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                label, placeholder, leadingIcon, trailingIcon, null, null, supportingText, shape, colors, contentPadding, container, composer,
                changed, 0, defaults);
    }
}
