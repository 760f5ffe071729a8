package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

/**
 * A hosted entry's lifecycle as its host holds it (ListItemContent2's default kind): the entry's own lifecycle
 * ([owner]) and the state the host wants it at ([state]); while the two differ the entry is still moving.
 */
class LifecycleHolder(@JvmField val owner: TransitionValue, @JvmField val state: State<Lifecycle.State>)
