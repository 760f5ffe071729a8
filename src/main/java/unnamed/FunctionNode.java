/*
 * Modifier element whose node maps a TtsDefaults source to WindowInsets through a stored function.
 * create builds a ComposeUtils4Node with zero insets and hands it the function; update swaps in a
 * new function and, if the node already has a source, recomputes the insets and invalidates the
 * node only when they changed. Two elements are equal only when they hold the very same function
 * object.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

final class FunctionNode extends BinderBase {
    public final Function1 function;

    public FunctionNode(Function1 function) {
        this.function = function;
    }

    @Override
    public final Modifier.Node create() {
        ComposeUtils4Node composeUtils4Node = new ComposeUtils4Node(WindowInsetsKt.WindowInsets(0, 0, 0, 0));
        composeUtils4Node.transform = this.function;
        return composeUtils4Node;
    }

    @Override
    public final void update(Modifier.Node route) {
        ComposeUtils4Node composeUtils4Node = (ComposeUtils4Node) route;
        Function1 previous = composeUtils4Node.transform;
        Function1 next = this.function;
        // Reference comparison: the same function instance skips all work, even if an equal but
        // distinct lambda would give other insets.
        if (previous != next) {
            composeUtils4Node.transform = next;
            TtsDefaults ttsDefaults = composeUtils4Node.source;
            // With no source yet, only the function is replaced and the old key stays.
            if (ttsDefaults != null) {
                WindowInsets bindingKey = (WindowInsets) next.invoke(ttsDefaults);
                // Equal insets return early, so the node is not invalidated for a no-op change.
                if (UiUtils.equalsNullSafe(bindingKey, composeUtils4Node.key)) {
                    return;
                }
                composeUtils4Node.key = bindingKey;
                composeUtils4Node.invalidate();
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FunctionNode) {
            return this.function == ((FunctionNode) obj).function;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
