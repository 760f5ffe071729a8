package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/*
 * SuspendTask 20: the app's copy of foundation's default debug indication (DefaultDebugIndicationInstance): the node
 * counts the presses, hovers and focuses under way on its interaction source and shows an overlay while any is.
 */

/** The interaction states an indication draws: bit 1 pressed, 2 hovered, 4 focused. */
class InteractionFlags {
    private var bits = 0

    fun set(bit: Int, on: Boolean) {
        bits = if (on) bits or bit else bits and bit.inv()
    }

    fun get(bit: Int): Boolean = bits and bit != 0
}

/** The indication's state ([flags]) and its redraw ([invalidate], called when a flag changes). */
class IndicationTracker(private val invalidate: () -> Unit) {
    @JvmField val flags = InteractionFlags()

    /** Sets [bit] to [on]; true when that changed it. */
    fun update(bit: Int, on: Boolean): Boolean {
        if (flags.get(bit) == on) return false
        flags.set(bit, on)
        return true
    }

    fun invalidate() = invalidate.invoke()
}

/**
 * The indication's node (the name SuspendTask.kt reads it by is GestureNode, an import alias there): its tracker, whose
 * flags ChatStateReducer's kind 3 reads and sets as [pressed], [hovered] and [focused].
 */
class DebugIndicationNode(@JvmField val tracker: IndicationTracker) {
    var pressed: Boolean
        get() = tracker.flags.get(1)
        set(on) = tracker.flags.set(1, on)

    var hovered: Boolean
        get() = tracker.flags.get(2)
        set(on) = tracker.flags.set(2, on)

    var focused: Boolean
        get() = tracker.flags.get(4)
        set(on) = tracker.flags.set(4, on)
}

/**
 * The indication's collector (kind 5): each interaction moves its count ([presses], [hovers], [focuses]); a flag is set
 * while its count is above 0, and the node is redrawn when a flag changed.
 */
class GestureCollector(
    private val presses: Ref.IntRef,
    private val tracker: IndicationTracker,
    private val hovers: Ref.IntRef,
    private val focuses: Ref.IntRef,
    private val kind: Byte,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        check(kind.toInt() == 5) { "GestureCollector kind $kind" }
        when (value) {
            is PressInteraction.Press -> presses.element++
            is PressInteraction.Release, is PressInteraction.Cancel -> presses.element--
            is HoverInteraction.Enter -> hovers.element++
            is HoverInteraction.Exit -> hovers.element--
            is FocusInteraction.Focus -> focuses.element++
            is FocusInteraction.Unfocus -> focuses.element--
        }
        var changed = tracker.update(1, presses.element > 0)
        changed = tracker.update(2, hovers.element > 0) || changed
        changed = tracker.update(4, focuses.element > 0) || changed
        if (changed) tracker.invalidate()
    }
}
