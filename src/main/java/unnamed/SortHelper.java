package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's MutableList.sortWith with the comparator first (DmAppStateWorker's profile events). */
public final class SortHelper {
    private SortHelper() {
    }

    public static <T> void sortInPlace(Comparator<? super T> comparator, List<T> list) {
        CollectionsKt.sortWith(list, comparator);
    }
}
