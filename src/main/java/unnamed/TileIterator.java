/*
 * Walks a TileGrid's tiles in row-major order. index counts the tiles visited, and next turns it
 * into column and row offsets from startX and startY. It wraps each coordinate below wrapSize and
 * packs it with the zoom through TileUtils.packTileKey.
 */
package unnamed;

import java.util.Iterator;

public final class TileIterator implements Iterator {

     public final TileGrid grid;
     public int index;

     public TileIterator(TileGrid tileGrid) {
        super();
        this.grid = tileGrid;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.grid.size();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            return null;
        }

        TileGrid grid = this.grid;
        // With columns 3, index 4 gives column 4 % 3 = 1 and row 4 / 3 = 1, so tileX is startX + 1
        // and tileY is startY + 1.
        int tileX = grid.startX + this.index % grid.columns;
        int tileY = grid.startY + this.index / grid.columns;
        ++this.index;
        // wrap coordinates back into the grid
        while(tileX >= grid.wrapSize) {
            tileX -= grid.wrapSize;
        }
        while(tileY >= grid.wrapSize) {
            tileY -= grid.wrapSize;
        }
        return TileUtils.packTileKey(grid.zoom, tileX, tileY);
    }
}
