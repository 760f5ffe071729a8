package unnamed;

/**
 * Maps a point to another; the result packs x in the high 32 bits and y in the low 32 bits, each as
 * float bits (Vector2Buffer.transformPoint unpacks it so).
 */
public interface PointTransform {
    long map(float x, float y);
}
