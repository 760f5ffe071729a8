package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The nodes still to visit in NodeUtils' and PickerUtils' subtree walks (compose-ui's MutableVector of nodes): pushed
 * on top, read and taken from any index.
 */
public final class NodeStack extends RouteStack {
    public NodeStack(int size, Modifier.Node[] content) {
        super(size, content);
    }

    public void push(Modifier.Node node) {
        add(node);
    }

    public Modifier.Node peek(int index) {
        return content[index];
    }

    /** Takes the node at [index] out, moving the ones above it down. */
    public Modifier.Node removeAt(int index) {
        Modifier.Node node = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return node;
    }
}
