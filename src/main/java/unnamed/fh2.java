package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A fetch hint: the size of the view a load is for and the items it shows (FetchUpdateJob makes one as FetchHint and
 * keeps the last in a ChatRecord, sending an update only when a new one is not equal to it).
 */
public final class fh2 {
    public final int width;
    public final int height;
    public final List items;

    public fh2(int width, int height, List items) {
        this.width = width;
        this.height = height;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof fh2)) {
            return false;
        }
        fh2 hint = (fh2) other;
        return width == hint.width && height == hint.height && Objects.equals(items, hint.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, items);
    }
}
