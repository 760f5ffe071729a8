package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Arrays;

/** The nodes still to search (DynamiteLoaderHolder.visitAncestorsForNode pushes a node's matching delegates). */
public class RouteStack {
    public int size;
    public Modifier.Node[] content;

    public RouteStack(int size, Modifier.Node[] content) {
        this.size = size;
        this.content = content;
    }

    public void add(Modifier.Node node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }
}
