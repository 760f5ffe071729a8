/*
 * A holder of a pointer's id, Point position and PointerTool, all assigned once in the
 * constructor.
 */
package unnamed;

import android.graphics.Point;

public final class PointerState {

    public final int id;
    public final Point position;
    public final PointerTool tool;

    public PointerState(int id, Point position, PointerTool tool, int i) {
        this.id = id;
        this.position = position;
        this.tool = tool;
    }
}
