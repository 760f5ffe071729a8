package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

/**
 * StateBoundFragment's ancestor visit as its semantics are applied (material3's child semantics node): the parent
 * semantics node found by Keys.TRAVERSAL_KEY takes its semantics into the receiver, and the walk stops there.
 * The first commit builds kind 7 only.
 */
public final class ArgumentVisitor implements Function1 {
    public final SemanticsPropertyReceiver receiver;
    public final byte kind;

    public ArgumentVisitor(SemanticsPropertyReceiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        ((ParentSemanticsNode) node).obtainSemantics(receiver);
        return Boolean.FALSE;
    }
}
