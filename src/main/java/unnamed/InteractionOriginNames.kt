package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction

/** The interaction that an ending interaction ends, as GuardedCollector's state layer takes it off the ones in force. */
fun HoverInteraction.Exit.origin(): Interaction = enter

fun FocusInteraction.Unfocus.origin(): Interaction = focus

fun DragInteraction.Stop.origin(): Interaction = start

fun DragInteraction.Cancel.origin(): Interaction = start
