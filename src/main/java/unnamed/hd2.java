package unnamed;

import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * A no-argument step by kind: 6 a text context menu item's click (f3 25: the item's onClick run on the open menu
 * session, which the click closes as it needs); 12 the read of the pinnable container where a focused node sits
 * (GroupSuspendAdapter.kt: the container is kept in the holder, for the node to pin itself while focused).
 */
public final class hd2 implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public hd2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            ((Ref.ObjectRef) this.first).element = CompositionLocalConsumerModifierNodeKt.currentValueOf(
                    (CompositionLocalConsumerModifierNode) this.second, PinnableContainerKt.getLocalPinnableContainer());
        } else {
            ((Function1) ((g29) this.first).d).invoke(this.second);
        }
        return Unit.INSTANCE;
    }
}
