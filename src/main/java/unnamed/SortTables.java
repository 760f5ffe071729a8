package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders that SortComparator2's kinds 8 and 9 rank lists by: a list ranks by the latest
 * position that one of its entries' groups (groupOrder) or indexes as OrderKey (kindOrder) holds
 * here. An entry listed in neither ranks first (indexOf gives -1). Nothing in the files fills them.
 */
public final class SortTables {
    public static final List<GroupEventHelper> groupOrder = new ArrayList<>();
    public static final List<OrderKey> kindOrder = new ArrayList<>();

    private SortTables() {
    }
}
