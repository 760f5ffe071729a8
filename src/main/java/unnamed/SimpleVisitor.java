package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import kotlin.jvm.functions.Function1;

/**
 * StateBoundFragment's ancestor visit as it is detached (material3's child semantics node): the parent semantics
 * node found by Keys.TRAVERSAL_KEY gives its own semantics back, and the walk stops there. The first commit builds
 * kind 18 only.
 */
public final class SimpleVisitor implements Function1 {
    public final byte kind;

    public SimpleVisitor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        ((ParentSemanticsNode) node).releaseSemantics();
        return Boolean.FALSE;
    }
}
