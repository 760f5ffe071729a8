package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's Button and TextButton as R8 left them for their callers: the parameters
 * that every caller left at their defaults are gone. Each form calls the real function with the ones it
 * keeps, the others given their defaults through the default mask, as the Kotlin compiler passes them.
 */
public final class ActionButtons {
    /** An account action's two colours within the modifier (SwitchedLambda 7's restart): AccountActionItems' colours row. */
    public static void render(int changed, AccountActionColors colors, Composer composer, Modifier modifier) {
        AccountActionItems.ColorsRow(colors, modifier, composer, 0);
    }

    /** The mask bits of Button's elevation, border, contentPadding and interactionSource (parameters 5 to 8). */
    private static final int REST_AT_DEFAULTS = 0x1E0;

    private ActionButtons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, content). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed, Function3 content, Composer composer, int changed, int defaults) {
        primary(onClick, modifier, enabled, shape, colors, removed, null, null, content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, content), the three parameters before content always at their defaults. */
    public static void primary(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed1, Object removed2, Object removed3, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, null, null, null, content, composer, changed, defaults | REST_AT_DEFAULTS);
    }

    /** Button with the error colours its callers hand in: the same form as primary. */
    public static void destructive(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed1, Object removed2, Function3 content, Composer composer, int changed, int defaults) {
        primary(onClick, modifier, enabled, shape, colors, removed1, removed2, null, content, composer, changed, defaults);
    }

    /** A Button whose content is an icon with its label: the same form as primary. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed1, Object removed2, Object removed3, Function3 content, Composer composer, int changed, int defaults) {
        primary(onClick, modifier, enabled, shape, colors, removed1, removed2, removed3, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content). */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, null, null, content, composer, changed, defaults | REST_AT_DEFAULTS);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content), with one more parameter always at its default. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed, Function3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }

    /**
     * material3's DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding)
     * as R8 left it, without the interaction source (ReactionBarContent's menu items; masks 500 and 508 are the
     * library's over all nine parameters): the same call as vp.b.
     */
    public static void ActionButton(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        vp.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
