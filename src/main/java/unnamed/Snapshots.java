package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** snapshotFlow under the name that MarmotSuspendLambda calls; hands on to the Compose runtime. */
public final class Snapshots {
    public static Flow flowOf(Function0 block) {
        return SnapshotFlows.snapshotFlow(block);
    }
}
