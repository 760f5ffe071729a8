package unnamed;

import kotlin.collections.UCollectionsKt;

/** The sum of a list of ULong sizes (kotlin.collections.UCollectionsKt.sumOfULong). */
public final class SizeSums {
    private SizeSums() {
    }

    public static long sum(Iterable sizes) {
        return UCollectionsKt.sumOfULong(sizes);
    }
}
