package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One semantics block for several callers, with kind choosing the branch (a merged lambda class).
 * Kind 0 is MediaAttachmentView's group row (the id doubles as the row's label), kind 24 its loading
 * spinner (labelled with the download text): both describe the node by the label. No other kind is
 * in this build.
 */
public final class SemanticsLabel implements Function1<Object, Unit> {
    public final String label;
    public final byte kind;

    public SemanticsLabel(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        switch (kind) {
            case 0:
            case 24:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SemanticsLabel kind " + kind + " is not in this build");
        }
    }
}
