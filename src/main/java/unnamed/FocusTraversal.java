/*
 * Traversal callbacks that only ever write false into a shared BooleanHolder, so a caller reads
 * true afterwards only if it set true beforehand. Kind 0 visits focus nodes: the first focused
 * node clears the flag and cancels traversal, and any other node lets it continue. Every other
 * kind clears the flag when a text node's laid-out text is non-empty, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.text.TextLayoutResult;

public final class FocusTraversal implements Function1 {
	public final byte kind;
	public final BooleanHolder flag;
	public FocusTraversal(BooleanHolder flag, byte kind) {
		this.kind = kind;
		this.flag = flag;
	}
	@Override
	public final Object invoke(Object node) {
		byte kind = this.kind;
		BooleanHolder flag = this.flag;
		TraverseDescendantsAction traversalResult;
		switch (kind) {
			case 0:
				if (((FocusEvent) node).isFocused) {
					flag.value = false;
					traversalResult = TraversalResult.CancelTraversal;
				} else {
					traversalResult = TraversalResult.ContinueTraversal;
				}
				return traversalResult;
			default:
				SelectableInfo textNode = (SelectableInfo) node;
				TextLayoutResult textLayoutResult = textNode.layout;
				String string = textLayoutResult.getLayoutInput().getText().getText();
				if (string.length() > 0) {
					flag.value = false;
				}
				return Unit.INSTANCE;
		}
	}
}
