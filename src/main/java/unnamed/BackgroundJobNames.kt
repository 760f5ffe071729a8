package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/** The waveform decoder as BackgroundJobCoroutine 2 reaches it (the instance field by which Java reads an object). */
val WaveformDecoder.INSTANCE: WaveformDecoder
    get() = this

/**
 * A voice file's waveform (BackgroundJobCoroutine 2 fills the bubble's waveform state with it once): the
 * decoder's cached load, or no samples when the file gives none.
 */
suspend fun WaveformDecoder.decode(file: File): FloatArray = loadWaveform(file) ?: emptyFloats

/**
 * A notification action's handler run as a suspend block (BackgroundJobCoroutine 4 runs it within its 8 s limit):
 * the handler is a suspend function of no argument (compiled as a function of its continuation), whose answer,
 * whether the action was handled, is the block's.
 */
class TimedActionBlock(
    private val handler: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = handler.invoke(continuation)
}
