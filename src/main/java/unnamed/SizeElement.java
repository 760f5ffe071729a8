/*
 * Modifier element that carries a width and a height into a vq9 node: a creates the node with both
 * values, and b writes them into an existing node on update. equals compares each pair with q33.c,
 * and hashCode gives Float.hashCode(width) times 31 plus Float.hashCode(height).
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class SizeElement extends o36 {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Modifier.Node a() {
        vq9 node = new vq9();
        node.n0 = width;
        node.o0 = height;
        return node;
    }

    @Override
    public final void b(Modifier.Node g) {
        vq9 node = (vq9) g;
        node.n0 = width;
        node.o0 = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizeElement) {
            SizeElement other = (SizeElement) o;
            if (q33.c(width, other.width) && q33.c(height, other.height)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(width) * 31;
        return Float.hashCode(height) + result;
    }
}
