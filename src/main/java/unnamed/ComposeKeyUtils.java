/*
 * Helpers over layout nodes and key events. getChildLabels asks isLabelNode once about the node,
 * then uses the answer to choose getLabel or getFallbackLabel for its children. isLabelNode maps
 * the node's state type ordinal to a boolean and, for ordinal 4, asks the parent instead.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposeKeyUtils {
    public static CodecHolder sharedHolder;
    public static final ComposableLambdaImpl sharedValue = new ComposableLambdaImpl(-1566626506, false, new LambdaContent((byte) 11));

    /**
     * The choice is made once, for the parent node, and applied to every child, so all entries in
     * the list come from the same getter.
     */
    public static final ArrayList getChildLabels(LayoutDirectionProvider layoutDirectionProvider) {
        ComposeKeys node = ((Placeable) layoutDirectionProvider).getLayoutNode();
        boolean isLabelNode = isLabelNode(node);
        List children = node.getChildren();
        ChildList o = (ChildList) children;
        ArrayList arrayList = new ArrayList(o.meta.size);
        int i = o.meta.size;
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(isLabelNode ? ((ComposeKeys) o.get(i2)).getLabel() : ((ComposeKeys) o.get(i2)).getFallbackLabel());
        }
        return arrayList;
    }

    /**
     * Ordinals 1 and 3 give true, and ordinals 0 and 2 give false. Ordinal 4 climbs the parent
     * chain until an ancestor with another ordinal answers. For example, a 4 node under a 4 node
     * under a 1 node gives true.
     */
    public static final boolean isLabelNode(ComposeKeys composeKeys) {
        int ordinal = composeKeys.nodeState.type.ordinal();
        if (ordinal == 0) {
            return false;
        }
        if (ordinal == 1) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        if (ordinal == 3) {
            return true;
        }
        // Any ordinal above 4 goes through noWhenBranchMatched and yields false.
        if (ordinal != 4) {
            ErrorReporter2.noWhenBranchMatched();
            return false;
        }
        // Idle nodes take their answer from the parent
        ComposeKeys parent = composeKeys.getParent();
        if (parent != null) {
            return isLabelNode(parent);
        }
        // A root node with ordinal 4 has no parent to inherit from, so it logs and falls back to
        // false.
        Logger2.reportError("no parent for idle node");
        return false;
    }

    public static final boolean isPrintableKeyDown(KeyEvent keyEvent) {
        // Action 0 is a key-down. getUnicodeChar returns 0 for keys with no character, and 0 is an
        // ISO control character, so those keys are excluded as well.
        return keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar());
    }
}
