package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restarts of ChatAppUtils.MessageBanner (kind 10: message, title, modifier),
 * ChatAppUtils.HeaderContentLayout (kind 11: header, modifier, content) and
 * VibrationComposables.VibrationPatternSection (14: pattern, dismiss, select): compose them again with the
 * same arguments. (VibrationComposables.StatusSection's restart, 15, waits for its DialogOption, in no file.) Kind 17 is
 * the date picker dialog's surface content, kind 19 a settings section's choice row (f3 26: state, select, label).
 */
public final class xz implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public xz(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Kind 17, a content lambda rather than a restart: the date picker dialog's surface content (ComposeLambda4 6): the
     * picker's content, the dismiss button and the confirm button, laid out by DatePickerDialogParts.content.
     */
    public xz(Object content, Object dismissButton, Object confirmButton, byte kind) {
        this(content, dismissButton, confirmButton, 0, kind);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if (this.kind == 17) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                DatePickerDialogParts.content((Function3) this.first, (Function2) this.second, (Function2) this.third, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 19) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ChoiceRows.row((s17) this.first, (Function1) this.second, (String) this.third, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 10) {
            ChatAppUtils.MessageBanner((String) this.first, (String) this.second, (Modifier) this.third, composer, flags);
        } else if (this.kind == 14) {
            VibrationComposables.VibrationPatternSection((ConversationFilter) this.first, (Function0) this.second, (Function1) this.third,
                    composer, flags);
        } else {
            ChatAppUtils.HeaderContentLayout((ComposableLambda) this.first, (Modifier) this.second, (ComposableLambda) this.third,
                    composer, flags);
        }
        return Unit.INSTANCE;
    }
}
