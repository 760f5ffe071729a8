package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/*
 * Compose foundation's interactions under the names ChatStateReducer.kt's indication collectors
 * (the press, hover and focus counts and flags) give them.
 */

typealias UiInteraction = Interaction

typealias PressStarted = PressInteraction.Press

typealias PressReleased = PressInteraction.Release

typealias PressCancelled = PressInteraction.Cancel

typealias HoverEntered = HoverInteraction.Enter

typealias HoverExited = HoverInteraction.Exit

typealias FocusGained = FocusInteraction.Focus

typealias FocusLost = FocusInteraction.Unfocus

/** The interaction source that a press is published to once the tap timeout passed (RefreshJob.kt). */
typealias StoryListHost = MutableInteractionSource

/** The press that RefreshJob.kt publishes and keeps in its [PanelState]. */
typealias StoryListBusinessTarget = PressInteraction.Press

/** [MutableInteractionSource.emit] under the name RefreshJob.kt publishes a press by. */
suspend fun MutableInteractionSource.publish(interaction: Interaction) = emit(interaction)

/**
 * BoxModifierFactory's delay as the suspend call that RefreshJob.kt makes through that name (an import alias there):
 * the Java class takes the caller's continuation, which Kotlin does not hand on.
 */
object PressDelay {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
