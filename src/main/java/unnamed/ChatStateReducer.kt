/*
 * Reduces one emitted value according to kind. Kind 0 maps a task outcome and passes it to a
 * downstream action, kind 1 attaches or detaches a binding target, kind 2 turns a pager page into
 * a month start, kind 3 counts interactions into an indication node, kind 4 maps a position to a
 * section index, and any other kind goes to handleInteraction. The four untyped fields are cast
 * differently in each branch, so the constructor arguments must be in the order that kind's branch
 * expects, or a ClassCastException is thrown.
 */
package unnamed

import android.content.Context
import java.time.LocalDate
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.text.LinkInteractionListener
import androidx.lifecycle.LifecycleOwner

/** Handles one emitted value; [kind] selects the handler that the captured values belong to. */
class ChatStateReducer(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : SuspendableAction {

    /** Tracks press, hover and focus interactions and sets the matching state flag (1, 2 and 4). */
    suspend fun handleInteraction(interaction: Interaction) {
        // In this handler, first holds the press slot, third the hover slot and fourth the focus
        // slot.
        val focus = fourth as Slot
        val hover = third as Slot
        val press = first as Slot
        val state = second as StateHolder
        when (interaction) {
            is PressInteraction.Press -> {
                press.start(interaction)
                state.flags.update(1, true)
            }

            is PressInteraction.Release -> {
                press.end(interaction.press)
                // After the release ends, the press flag stays set while press.active is still
                // non-null.
                state.flags.update(1, press.active != null)
            }

            is PressInteraction.Cancel -> {
                press.end(interaction.press)
                state.flags.update(1, press.active != null)
            }

            is HoverInteraction.Enter -> {
                hover.start(interaction)
                state.flags.update(2, true)
            }

            is HoverInteraction.Exit -> {
                hover.end(interaction.enter)
                state.flags.update(2, hover.active != null)
            }

            is FocusInteraction.Focus -> {
                focus.start(interaction)
                state.flags.update(4, true)
            }

            is FocusInteraction.Unfocus -> {
                focus.end(interaction.focus)
                state.flags.update(4, focus.active != null)
            }

            else -> {
                // Other interactions only pass over the registered listeners.
                for (entry in state.registry.items) {
                    // Each key is only cast, and the result is discarded, so a key that is not a
                    // LinkInteractionListener throws here.
                    entry.key as LinkInteractionListener
                }
            }
        }
    }

    override suspend fun runSuspending(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val config = third as TaskConfig
                val checker = second as TaskChecker
                val downstream = first as SuspendableAction
                val status = value as TaskStatus
                // The outcome is resolved only when the checker enables config.key; otherwise it
                // is null.
                val outcome: TaskOutcome? =
                    if (checker.isEnabled(config.key)) {
                        TaskOutcomes.resolve(fourth as Context, checker, config)
                    } else {
                        null
                    }

                // DetailedOutcome and DoneOutcome pass through unchanged. PendingOutcome and null
                // become DoneOutcome only when the status is Finished, and null otherwise. Any
                // other outcome raises and returns without calling downstream.
                val emitted: TaskOutcome? = when {
                    outcome is DetailedOutcome || outcome == DoneOutcome -> outcome
                    outcome == PendingOutcome || outcome == null ->
                        if (status == TaskStatus.Finished) DoneOutcome else null

                    else -> {
                        UnexpectedOutcome.raise()
                        return
                    }
                }

                downstream.runSuspending(emitted)
            }

            1 -> {
                val enabled = value as Boolean
                val spec = third as BindingSpec
                val target = first as BindingTarget
                // A false value and a target that is not ready both lead to detach.
                if (enabled && target.isReady()) {
                    TargetBinder.attach(
                        second as LifecycleOwner,
                        target,
                        spec.resolve(),
                        fourth as BindingCallback,
                        spec.options,
                    )
                } else {
                    TargetBinder.detach(target)
                }
            }

            2 -> {
                val pagerState = (first as MonthPager).state
                // The page index encodes whole years and a month: page 14 gives yearOffset 1 and
                // month 3, so the year is the range start plus 1.
                val yearOffset = (pagerState.page as IntCell).get() / 12
                val month = (pagerState.page as IntCell).get() % 12 + 1
                val onMonth = second as ValueSink
                val calendar = third as MonthCalendar
                val year = (fourth as IntRange).start + yearOffset
                onMonth.accept(calendar.monthOf(LocalDate.of(year, month, 1)).startMillis)
            }

            3 -> {
                val interaction = value as Interaction
                val focusCount = third as IntCounter
                val hoverCount = second as IntCounter
                val pressCount = first as IntCounter
                // Interactions of other types leave all three counts unchanged.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.value++
                    is PressInteraction.Release -> pressCount.value--
                    is PressInteraction.Cancel -> pressCount.value--
                    is HoverInteraction.Enter -> hoverCount.value++
                    is HoverInteraction.Exit -> hoverCount.value--
                    is FocusInteraction.Focus -> focusCount.value++
                    is FocusInteraction.Unfocus -> focusCount.value--
                    else -> Unit
                }

                // Each flag is true while its count is positive, so overlapping presses keep the
                // node pressed until the last one ends.
                val pressed = pressCount.value > 0
                val hovered = hoverCount.value > 0
                val focused = focusCount.value > 0
                val node = fourth as DebugIndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // The node is invalidated only when at least one flag actually changed.
                if (changed) {
                    NodeDrawing.invalidate(node)
                }
            }

            4 -> {
                val position = (value as Number).toInt()
                val starts = third as IntArray
                val leading = first as List<*>
                // Leading items take one extra slot when there are any: 3 leading items give an
                // offset of 4.
                val offset = if (leading.isEmpty()) 0 else leading.size + 1
                val selection = fourth as IntCell
                // A position between the offset and the first start selects -1. With starts [5, 9]
                // and offset 4, position 4 gives -1.
                if ((second as List<*>).isNotEmpty() && position >= offset) {
                    val firstStart = if (starts.isEmpty()) 0 else starts[0]
                    if (position < firstStart) {
                        selection.set(-1)
                        return
                    }
                }

                // Index of the last start that the position has reached.
                var index = 0
                // The scan keeps the last start the position has reached: starts [0, 5, 9] with
                // position 7 give 1. Empty starts, or a position below every start, leave 0.
                for (i in starts.indices) {
                    if (position >= starts[i]) {
                        index = i
                    }
                }
                selection.set(index)
            }

            else -> handleInteraction(value as Interaction)
        }
    }
}
