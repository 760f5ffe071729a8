package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Value equality under the name ThunkAction 8 calls it by (the settings' read marker against their generation). */
public final class ValueComparator {
    private ValueComparator() {
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
