package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The voice recorder's restarts with the same arguments: kind 0 composes SlideToCancelPanel again (with
 * Modifier, as the panel's own executed path restarts it through ActionLambda3), 1 MicButton.
 */
class RecorderRestart(
    val recorder: VoiceRecorder,
    val changed: Int,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> SlideToCancelPanel(this.recorder, Modifier, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
            else -> MicButton(this.recorder, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
        }
    }
}
