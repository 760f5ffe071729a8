package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A state's mutation policy as ActionDispatcher2 14 carries it over to the restored state (compose's SnapshotMutationPolicy). */
public interface StatePolicy extends SnapshotMutationPolicy {
}
