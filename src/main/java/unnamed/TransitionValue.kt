package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A hosted entry's own lifecycle (CompositionEffectsKt.rememberLifecycleEventState remembers it, ListItemContent2
 * provides it as the entry's LocalLifecycleOwner): it follows [parent] but goes no higher than [maxState], and
 * while it is attached it moves as the parent moves.
 */
class TransitionValue(@JvmField val parent: Lifecycle) : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private val observer = LifecycleEventObserver { _, _ -> update() }

    override val lifecycle: Lifecycle
        get() = registry

    /** Where the entry's lifecycle is now (LifecycleHolder.owner: compared with the state its host wants). */
    val state: Lifecycle.State
        get() = registry.currentState

    /** The highest state the entry may reach. */
    var maxState: Lifecycle.State = Lifecycle.State.RESUMED
        set(value) {
            field = value
            update()
        }

    fun attach() {
        parent.addObserver(observer)
        update()
    }

    /** Stops following the parent; the entry's lifecycle ends (once it was created). */
    fun detach() {
        parent.removeObserver(observer)
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }

    private fun update() {
        if (registry.currentState == Lifecycle.State.DESTROYED) return
        val target = if (parent.currentState < maxState) parent.currentState else maxState
        if (target == Lifecycle.State.DESTROYED && !registry.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        registry.currentState = target
    }
}
