/*
 * Fixed-size buffer for up to 20 points (x, y, pressure, pointer id), plus stroke start time, last
 * position, mode flags and a bounding box.
 */
package unnamed;

public final class StrokeBuffer {
    static final int MAX = 20;
    public final float[] xCoords = new float[MAX];
    public final float[] yCoords = new float[MAX];
    public final float[] pressures = new float[MAX];
    public final int[] pointerIds = new int[MAX];
    public long startTime;
    public float lastX, lastY;
    public boolean hasMoved;

    public boolean isDrawing;
    public boolean isClosed;
    public boolean isErasing;
    public float minX, minY, maxX, maxY;
}
