package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A copyable row's semantics (MediaPreviewContent.CopyableValueRow, kind 0): the merged row reads as its label
 * and its whole value (not the shortened text it may show), as its contentDescription.
 */
public final class CopySemantics implements Function1 {
    public final String label;
    public final String value;
    public final byte kind;

    public CopySemantics(String label, String value, byte kind) {
        this.label = label;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 0) {
            throw new IllegalStateException("CopySemantics kind " + this.kind);
        }
        SinkUtils.bindValue((SemanticsPropertyReceiver) receiver, this.label + ": " + this.value);
        return Unit.INSTANCE;
    }
}
