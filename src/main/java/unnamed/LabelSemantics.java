package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picked-media thumbnail's semantics (MediaPreviewContent.MediaPickerContent, kind 25): its
 * accessibility label, the position badge's formatted text, as its contentDescription.
 */
public final class LabelSemantics implements Function1 {
    public final String label;
    public final byte kind;

    public LabelSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 25) {
            throw new IllegalStateException("LabelSemantics kind " + this.kind);
        }
        SinkUtils.bindValue((SemanticsPropertyReceiver) receiver, this.label);
        return Unit.INSTANCE;
    }
}
