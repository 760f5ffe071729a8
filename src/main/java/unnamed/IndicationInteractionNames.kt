package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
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
