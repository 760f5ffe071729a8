package unnamed

import java.io.File

/** The waveform decoder as BackgroundJobCoroutine 2 reaches it (the instance field by which Java reads an object). */
val WaveformDecoder.INSTANCE: WaveformDecoder
    get() = this

/**
 * A voice file's waveform (BackgroundJobCoroutine 2 fills the bubble's waveform state with it once): the
 * decoder's cached load, or no samples when the file gives none.
 */
suspend fun WaveformDecoder.decode(file: File): FloatArray = loadWaveform(file) ?: emptyFloats
