package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block by kind, remembered by the composable that hands it on. Kind 27 is the surface's
 * (OffsetModifierNode): the surface is a traversal group, so that a screen reader reads its content
 * together before what lies beside it.
 */
public final class OrderComparator implements Function1 {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 27) {
            throw new IllegalStateException("no semantics block of kind " + kind);
        }
        SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
        return Unit.INSTANCE;
    }
}
