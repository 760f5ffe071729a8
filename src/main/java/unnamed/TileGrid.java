package unnamed;

import java.util.Iterator;

/**
 * A rectangle of map tiles at one zoom level: columns by rows tiles from (startX, startY). The
 * tiles per axis at that zoom (2^zoom, the bound TileUtils.packTileKey checks) is where the
 * rectangle wraps around. Its iterator hands out each tile's packed key, row by row.
 */
public final class TileGrid implements Iterable<Long> {

    public final int zoom;
    public final int startX;
    public final int startY;
    public final int columns;
    public final int rows;
    public final int wrapSize;

    public TileGrid(int zoom, int startX, int startY, int columns, int rows) {
        this.zoom = zoom;
        this.startX = startX;
        this.startY = startY;
        this.columns = columns;
        this.rows = rows;
        this.wrapSize = 1 << zoom;
    }

    public int size() {
        return this.columns * this.rows;
    }

    @Override
    public Iterator<Long> iterator() {
        return new TileIterator(this);
    }
}
