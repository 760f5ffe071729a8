package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.functions.Function1;

final class PointerInputElement extends BinderBase {
    public final ay3 handler;

    public PointerInputElement(ay3 handler) {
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

    /** A node's update (BinderBase's): the node is this element's CallbackNode. */
    @Override
    public final void update(androidx.compose.ui.Modifier.Node node) {
        update((BinderNode) node);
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

    /**
     * The node: hands each pointer event of the main pass to the handler. A handler that comes in while a pointer
     * is down is handed that gesture's last event at once, so that it takes the gesture over where it stands.
     */
    static final class CallbackNode extends BinderNode {
        public Function1 handler;
        private PointerEvent pressedEvent;

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass) {
            if (pass != PointerEventPass.Main) {
                return;
            }
            pressedEvent = null;
            for (PointerInputChange change : event.getChanges()) {
                if (change.getPressed()) {
                    pressedEvent = event;
                }
            }
            handler.invoke(event);
        }

        @Override
        public void onCancelPointerInput() {
            pressedEvent = null;
        }

        void onHandlerChanged() {
            if (pressedEvent != null) {
                handler.invoke(pressedEvent);
            }
        }
    }
}
