package unnamed

/** The read-aloud's mixing with other audio: whether it is on and its volume (PreferenceStore mode 1's state). */
data class TtsMixSettings(@JvmField val enabled: Boolean, @JvmField val volume: TtsVolume)
