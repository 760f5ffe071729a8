package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * The request over the core that GroupActionCoroutine's last kind hands to runWithSession
 * ("WhiteNoise.marmot.reactToMessage"): the compiled form (four strings, a null completion, the kind)
 * of the first commit's MessageActionCoroutine, whose variant 1 is the core's reactToMessage and
 * variant 0 its replyToMessage; the four strings go on in the caller's order.
 */
class ReactToMessageCall(
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (MarmotInterface) -> Any? {

    override suspend operator fun invoke(receiver: MarmotInterface): Any? =
        MessageActionCoroutine(variant, first, second, third, fourth).invoke(receiver)
}
