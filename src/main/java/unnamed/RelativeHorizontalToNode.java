package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * A path's relative step by (dx, dy) before a circle is drawn from it (EmojiPickerKt's paw icon:
 * "m-2.5,0" then two arcs): PathNode.RelativeMoveTo, which takes both offsets.
 */
public final class RelativeHorizontalToNode implements PathNodeSource {
    public final float dx;
    public final float dy;

    public RelativeHorizontalToNode(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeMoveTo(this.dx, this.dy);
    }
}
