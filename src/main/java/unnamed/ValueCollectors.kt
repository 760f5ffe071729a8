package unnamed

import android.app.Service
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged collector lambda that flows are collected into, by kind. Kind 0 hands each value to a state: the
 * produced state ([target], ResumableLambda 18's ProduceStateScope). Kind 8 counts the interactions under way on
 * an interaction source into [target], a MutableIntState (SuspendTask 8): a press or a focus adds one, its release,
 * cancel or unfocus takes it away. Kind 12 (SuspendTask 27: a stream kept in its state, a MutableState) is kind 0's
 * write. Kind 11 (SuspendTask 24) stops the playback service [target] when an inactive PlaybackStatus comes.
 */
@Suppress("UNCHECKED_CAST")
fun ValueCollector(target: Any?, kind: Byte): FlowCollector<Any?> = when (kind.toInt()) {
    8 -> FlowCollector { interaction ->
        val count = target as MutableIntState
        when (interaction) {
            is PressInteraction.Press, is FocusInteraction.Focus -> count.intValue++
            is PressInteraction.Release, is PressInteraction.Cancel, is FocusInteraction.Unfocus -> count.intValue--
        }
    }
    11 -> FlowCollector { status ->
        if (!(status as PlaybackStatus).active) {
            (target as Service).stopForeground(Service.STOP_FOREGROUND_REMOVE)
            target.stopSelf()
        }
    }
    else -> FlowCollector { value -> (target as MutableState<Any?>).value = value }
}

/**
 * The same collector in its form with the producer, the source and the state (AppCoroutine's collectSourceInto,
 * kind 0: each value the source's snapshot flow gives is written to [state]). Kind 2 (AppCoroutine's collectEvents:
 * the collected list, the scope and the handler) is not written yet and takes the same path.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ValueCollector(producer: Any?, source: Any?, state: Any?, kind: Int): FlowCollector<Any?> =
    FlowCollector { value -> (state as MutableState<Any?>).value = value }
