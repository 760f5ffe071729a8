package unnamed

import dev.ipf.whitenoise.android.R

/** A voice bubble's button (VoiceBubbleKt): what it shows and its label. */
enum class PlayState(@JvmField val labelRes: Int) {
    LOADING(R.string.media_downloading),
    FAILED(R.string.media_tap_to_retry),
    DOWNLOAD(R.string.media_tap_to_download),
    PAUSE(R.string.tts_bar_pause),
    PLAY(R.string.tts_bar_play),
}
