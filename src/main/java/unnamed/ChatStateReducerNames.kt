package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.text.LinkInteractionListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.WeakHashMap

/*
 * The names ChatStateReducer.kt's handlers take their captured values by: the task check (kind 0), the target binding
 * (kind 1), the month pager (kind 2), the debug indication's counts (kind 3), the selection's cell (kind 4) and the
 * interaction slots and state of the other kinds.
 */

/** The interactions of one kind (press, hover or focus) under way, oldest first; [active] is the latest. */
class Slot {
    private val started = ArrayList<Interaction>()

    val active: Interaction? get() = started.lastOrNull()

    fun start(interaction: Interaction) {
        started.add(interaction)
    }

    fun end(interaction: Interaction) {
        started.remove(interaction)
    }
}


/** The listeners registered on a [StateHolder], each with the value it was registered with. */
class InteractionRegistry {
    @JvmField val items = LinkedHashMap<LinkInteractionListener, Any?>()
}

/** Sets the flag's [bit] to [on] (the interaction kinds' press 1, hover 2, focus 4). */
fun InteractionFlags.update(bit: Int, on: Boolean) = set(bit, on)

/** The cell's value (kind 4's selection, kind 2's page). */
fun IntCell.get(): Int = value

fun IntCell.set(newValue: Int) {
    value = newValue
}

/** The counter's value, as kind 3 counts the presses, hovers and focuses under way. */
var IntCounter.value: Int
    get() = get()
    set(newValue) = set(newValue)

/** Redraws an indication node whose flags changed (compose-ui's invalidateDraw for the app's own node). */
object NodeDrawing {
    fun invalidate(node: DebugIndicationNode) = node.tracker.invalidate()
}

/** A task that kind 0 checks: its [key]. */
class TaskConfig(@JvmField val key: String)

/** Which task keys are checked at all. */
fun interface TaskChecker {
    fun isEnabled(key: String): Boolean
}

/** What a task check came to: a result with its detail, done, or still pending. */
sealed interface TaskOutcome

class DetailedOutcome(@JvmField val detail: String) : TaskOutcome

object DoneOutcome : TaskOutcome

object PendingOutcome : TaskOutcome

/** An outcome that none of the handled ones is. */
object UnexpectedOutcome {
    fun raise(): Nothing = throw IllegalStateException("Unexpected task outcome")
}

object TaskOutcomes {
    /** The file the tasks' results are kept in, one entry a key: "done", or a detail. */
    const val PREFERENCES = "task_outcomes"

    /**
     * The outcome the task under [config]'s key recorded: null while [checker] does not check that key, pending while
     * nothing is recorded.
     */
    fun resolve(context: Context, checker: TaskChecker, config: TaskConfig): TaskOutcome? {
        if (!checker.isEnabled(config.key)) return null
        val recorded = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(config.key, null)
        return when (recorded) {
            null -> PendingOutcome
            "done" -> DoneOutcome
            else -> DetailedOutcome(recorded)
        }
    }
}

/** What kind 1 binds a target with: the value [resolve] gives and the [options]. */
interface BindingSpec {
    val options: Int

    fun resolve(): Any?
}

/** A target that can be bound once it [isReady]. */
fun interface BindingTarget {
    fun isReady(): Boolean
}


/** Told when its target is bound (with the value and the options) and when that binding ends (null, 0). */
fun interface BindingCallback {
    fun onBinding(value: Any?, options: Int)
}

/**
 * Keeps one binding a target: attaching replaces the target's binding, detaching ends it, and so does the end of the
 * host it was made for; each change is told to the binding's callback.
 */
object TargetBinder {
    private val callbacks = WeakHashMap<BindingTarget, BindingCallback>()

    fun attach(host: LifecycleOwner, target: BindingTarget, value: Any?, callback: BindingCallback, options: Int) {
        detach(target)
        synchronized(callbacks) { callbacks[target] = callback }
        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_DESTROY) return
                source.lifecycle.removeObserver(this)
                if (synchronized(callbacks) { callbacks[target] } === callback) detach(target)
            }
        })
        callback.onBinding(value, options)
    }

    fun detach(target: BindingTarget) {
        synchronized(callbacks) { callbacks.remove(target) }?.onBinding(null, 0)
    }
}


/** The months list of a date picker: its [state]'s [State.page] counts months from the span's start. */
class MonthPager {
    @JvmField val state = State()

    class State {
        @JvmField val page = IntCell()
    }
}

/** Months as a date picker shows them, in UTC as its dates are. */
class MonthCalendar {
    class Month(@JvmField val year: Int, @JvmField val month: Int, @JvmField val startMillis: Long)

    /** The month [date] falls in, starting at its first day's midnight UTC. */
    fun monthOf(date: LocalDate): Month {
        val first = date.withDayOfMonth(1)
        return Month(first.year, first.monthValue, first.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    }
}
