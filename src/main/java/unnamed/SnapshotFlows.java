package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** snapshotFlow under the names that the screens call; hands on to the Compose runtime. */
public final class SnapshotFlows {
    /** A flow of block's result, emitted again whenever a snapshot state that block read changes. */
    public static Flow snapshotFlow(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static Flow of(Function0 block) {
        return snapshotFlow(block);
    }

    public static Flow snapshotFlowOf(Function0 block) {
        return snapshotFlow(block);
    }
}
