package unnamed;

/**
 * The lines of a measured layout: how many there are and each one's size, packed as DpSize/IntSize
 * are (width in the high 32 bits, height in the low 32 bits).
 */
public interface LineSet {
    int count();

    long size(int index);
}
