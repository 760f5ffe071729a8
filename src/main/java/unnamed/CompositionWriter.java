package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The composition's writer as ActionDispatcher 15 applies a pending move of movable content to it: the content
 * (its data and size in slots) written at its group's anchor.
 */
public final class CompositionWriter {
    public final Map<Object, PendingOp> slots = new LinkedHashMap<>();

    /** Writes the content at the anchor; with replace false, content already there stays. */
    public void apply(Object anchor, Object data, int size, boolean replace) {
        PendingOp content = new PendingOp(anchor, data, size);
        if (replace) {
            this.slots.put(anchor, content);
        } else {
            this.slots.putIfAbsent(anchor, content);
        }
    }
}
