package unnamed;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * material3's PlainTooltip under its shrunk name, as ContentLambda 14 (ActionDialog's tooltip, handed to TooltipBox
 * through AlertHost.Host) calls it: without the caret shape and the two elevations. The callers' masks are the
 * library's over the receiver and all nine values (content in slot 9 of changed; default 255 defaults the eight
 * before it), so the values R8 left out are put back in their places, defaulted.
 */
public final class UiComposables {
    private UiComposables() {
    }

    public static void a(TooltipScope scope, Modifier modifier, float maxWidth, Shape shape, long contentColor,
            long containerColor, Function2 content, Composer composer, int changed, int defaults) {
        TooltipCallsKt.plainTooltip(scope, modifier, null, maxWidth, shape, contentColor, containerColor, 0f, 0f,
                content, composer, changed, defaults);
    }

    /**
     * The same PlainTooltip in R8's all-defaults form, as ContentLambda 7 (a settings row's tooltip text) calls it: the
     * callers pass the defaulted values' placeholders (no modifier, 0 dp, no shapes) and only the receiver's changed
     * bits, so every value before the content stands at the library's default (mask 255).
     */
    public static void c(TooltipScope scope, Modifier modifier, float maxWidth, Shape caretShape, Shape shape,
            float shadowElevation, Function2 content, Composer composer, int changed) {
        TooltipCallsKt.plainTooltip(scope, modifier, caretShape, maxWidth, shape, 0L, 0L, 0f, shadowElevation,
                content, composer, changed, 255);
    }

    /**
     * The PlainTooltip with its text first, as ContentLambda 8, 17 and 18 (settings rows' tooltips) call it in R8's
     * all-defaults form: the same text the content shows is the tooltip's content description, so that a screen
     * reader announces the tooltip by it; the other values stand at the library's defaults (mask 254: the modifier
     * carries that description).
     */
    public static void b(TooltipScope scope, String text, Modifier modifier, float maxWidth, Shape shape,
            long contentColor, long containerColor, Function2 content, Composer composer, int changed) {
        Modifier described = SemanticsModifierKt.semantics(modifier != null ? modifier : Modifier.Companion, false,
                receiver -> {
                    SemanticsPropertiesKt.setContentDescription(receiver, text);
                    return Unit.INSTANCE;
                });
        TooltipCallsKt.plainTooltip(scope, described, null, maxWidth, shape, contentColor, containerColor, 0f, 0f,
                content, composer, changed, 254);
    }
}
