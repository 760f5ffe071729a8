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
public final class ComposeBindingLambda implements Function2 {

    public final Function0 contentLambda;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 trailingLambda;
    public final boolean expanded;
    public final boolean focusable;
    public final Function0 leadingLambda;
    public final int maxLines;
    public final Function1 onValueChange;
    public final Function0 dismissLambda;
    public final Modifier colors;

    public ComposeBindingLambda(Function0 contentLambda, boolean enabled, boolean checked,
                                Function0 trailingLambda, boolean expanded, boolean focusable,
                                Function0 leadingLambda, int maxLines,
                                Function1 onValueChange, Function0 dismissLambda,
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
    public final Object invoke(Object composer, Object changedInt) {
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
