package unnamed;

import kotlin.collections.EmptyList;

/** The empty list under the first commit's name ({@code oc3.X}): Kotlin's EmptyList. */
public final class oc3 {
    public static final EmptyList X = EmptyList.INSTANCE;

    private oc3() {
    }
}
