package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow


/** The owner's lifecycle state as a flow (StateUtils.awaitResumed waits on it). */
fun LifecycleOwner.lifecycleState(): StateFlow<Lifecycle.State> = lifecycle.currentStateFlow
