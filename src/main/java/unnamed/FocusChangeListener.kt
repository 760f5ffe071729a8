package unnamed

import android.media.AudioManager

/**
 * The read-aloud's full audio focus listener (TtsController.requestAudioFocus): a change for a
 * request that is no longer the holder's current one (its generation moved on) is dropped; focus
 * regained resumes the speech, focus lost (for good or for a while) pauses it and gives the focus up.
 */
class FocusChangeListener(
    private val generation: Long,
    private val holder: AudioFocusController,
    private val onGain: () -> Unit,
    private val onLoss: () -> Unit,
) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        if (holder.requestGeneration != generation) {
            return
        }
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> onGain()
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            -> onLoss()
        }
    }
}
