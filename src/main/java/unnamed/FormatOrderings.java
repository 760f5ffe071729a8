package unnamed;

import com.google.common.collect.Ordering;

/**
 * The order of a track format's values (MultiComparator 11, media3's track selection copy): ascending, with -1 (no
 * value) before every other value, as MultiComparator 5 compares them.
 */
public final class FormatOrderings {
    public static final Ordering BASE_ORDER = Ordering.from(new MultiComparator((byte) 5));

    private FormatOrderings() {
    }
}
