package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty list of actions of the selection bar's label-only row (ChunkedRowsContent): Kotlin's empty list. */
public final class EmptyActionList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyActionList() {
    }
}
