package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** LayoutNode's constructor under its shrunk name (the type itself is LayoutNode). */
public final class jw4 {
    public static final Function0<ComposeUiNode> R0 = ComposeUiNode.Companion.getConstructor();

    /** The Owner the node is attached to; null while detached (f3 1). */
    public kx6 m0;

    /** The layout node this stands for (ChatRecordStore.h hit-tests its root through it). */
    public androidx.compose.ui.node.LayoutNode node;

    /** The node's hit test at position (a packed Offset) for a pointer of type, into hits (LayoutNode.hitTest). */
    public void B(long position, s94 hits, int type, boolean isTouchEvent) {
        PointerHitTests.hitTest(this.node, position, hits, type, isTouchEvent);
    }
}
