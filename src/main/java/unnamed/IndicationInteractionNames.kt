package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
/*
 * Compose foundation's interactions under the names ChatStateReducer.kt's indication collectors
 * (the press, hover and focus counts and flags) give them.
 */











/** [MutableInteractionSource.emit] under the name RefreshJob.kt publishes a press by. */
suspend fun MutableInteractionSource.publish(interaction: Interaction) = emit(interaction)

/**
 * BoxModifierFactory's delay as the suspend call that RefreshJob.kt makes through that name (an import alias there):
 * the Java class takes the caller's continuation, which Kotlin does not hand on.
 */
object PressDelay {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
