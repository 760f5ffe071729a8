package unnamed

import kotlinx.coroutines.channels.ChannelResult

/**
 * The channel copy's receive result (DispatchingFunction kind 2, TtsChannel's onCancellationChannelResultImplDoNotCall
 * reference, whose element arrives as a boxed kotlinx ChannelResult): [unwrap] is ChannelResult.getOrThrow, the
 * received element, or the close cause thrown for a failed or closed result.
 */
object BlockStateHolder {
    @JvmStatic
    fun unwrap(result: Any?): Any? = (result as ChannelResult<*>).getOrThrow()
}
