package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class PointerInputElement extends ModifierNodeElement {
    public final Function1 handler;

    public PointerInputElement(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final BinderNode create() {
        CallbackNode pointerInputNode = new CallbackNode();
        pointerInputNode.handler = this.handler;
        return pointerInputNode;
    }

    @Override
    public final void update(BinderNode node) {
        CallbackNode pointerInputNode = (CallbackNode) node;
        Function1 current = pointerInputNode.handler;
        // Handlers are compared by reference, so a new but equal handler is still stored and
        // onHandlerChanged is called.
        if (current != this.handler) {
            pointerInputNode.handler = this.handler;
            pointerInputNode.onHandlerChanged();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputElement)) {
            return false;
        }
        return ((PointerInputElement) other).handler == this.handler;
    }

    @Override
    public final int hashCode() {
        // Throws if handler is null. Like equals, it depends only on handler.
        return this.handler.hashCode();
    }
}
