package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

/*
 * Compose foundation's InteractionSource under the name SuspendTask.kt's modes 15 and 20 give it
 * (mode 20 counts its presses, hovers and focuses as an indication does), with its interactions
 * read as `flow`.
 */


/** The source's interactions: InteractionSource.interactions. */
val InteractionSource.flow: Flow<Interaction>
    get() = interactions
