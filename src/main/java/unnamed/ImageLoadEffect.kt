package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The image search banner's load effect (SearchComposables: LaunchedEffect keyed on the image key): loads the key's
 * image with the screen's loader (a suspend function value of the key, MarmotCallContinuation 2 by default) and puts
 * it into the banner's image state; a row with no image key (the caller passes it unchecked) has nothing to load.
 * Kind 0 is the only one any file builds.
 */
class ImageLoadEffect(
    private val imageKey: String?,
    private val load: Function2<Any?, Continuation<Any?>, Any?>,
    private val image: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            if (imageKey != null) {
                image.value = suspendCoroutineUninterceptedOrReturn<Any?> { c -> load.invoke(imageKey, c) }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
