package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of a selectable message control (MessagePreviews' boxed toggle, kind 3): whether it
 * is selected, and what it is, read out in place of its icon.
 */
public final class MessageSemanticsAction implements Function1 {
    public final boolean selected;
    public final String contentDescription;
    public final byte kind;

    public MessageSemanticsAction(boolean selected, String contentDescription, byte kind) {
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setSelected(semantics, this.selected);
        if (this.contentDescription != null) {
            SemanticsPropertiesKt.setContentDescription(semantics, this.contentDescription);
        }
        return Unit.INSTANCE;
    }
}
