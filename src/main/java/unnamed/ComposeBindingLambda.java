package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that composes {@link EmojiPickerKt#EmojiPickerContent} again
 * with the captured arguments.
 */
public final class ComposeBindingLambda implements oy3 {

    public final yx3 contentLambda;
    public final boolean enabled;
    public final boolean checked;
    public final yx3 trailingLambda;
    public final boolean expanded;
    public final boolean focusable;
    public final yx3 leadingLambda;
    public final int maxLines;
    public final ay3 onValueChange;
    public final yx3 dismissLambda;
    public final Modifier colors;

    public ComposeBindingLambda(yx3 contentLambda, boolean enabled, boolean checked,
                                yx3 trailingLambda, boolean expanded, boolean focusable,
                                yx3 leadingLambda, int maxLines,
                                ay3 onValueChange, yx3 dismissLambda,
                                Modifier colors, int i) {
        this.contentLambda = contentLambda;
        this.enabled = enabled;
        this.checked = checked;
        this.trailingLambda = trailingLambda;
        this.expanded = expanded;
        this.focusable = focusable;
        this.leadingLambda = leadingLambda;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.dismissLambda = dismissLambda;
        this.colors = colors;
    }

    @Override
    public final Object m(Object composer, Object changedInt) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedInt).getClass();
        int changedFlags = w79.o0(1);

        EmojiPickerKt.EmojiPickerContent(
            contentLambda, enabled, checked, trailingLambda,
            expanded, focusable, leadingLambda, maxLines,
            onValueChange, dismissLambda, colors, composer2, changedFlags);
        return tp9.a;
    }
}
