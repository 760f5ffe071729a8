package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of a highlighted message row (MessagePreviews.highlightModifier, kind 1): the row is read out as
 * selected, as its tint shows it. It captures nothing, so one is remembered per row.
 */
public final class HighlightSemanticsAction implements Function1 {
    public final byte kind;

    public HighlightSemanticsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, true);
        return Unit.INSTANCE;
    }
}
