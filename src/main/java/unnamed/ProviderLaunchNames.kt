package unnamed

import androidx.compose.runtime.MutableLongState

/*
 * ProviderLaunchContinuation's names: the count of provider activity requests that its request id is checked
 * against (a newer request makes a waiting launch stale), and the callback of its wait for the next frame.
 */

/** The provider activity requests counted so far (DictationProviderCheck counts them up): the current request's id. */
val SpeechController.deadlineAnchor: MutableLongState get() = activityRequestCount

/** The count as ProviderLaunchContinuation reads it. */
fun MutableLongState.current(): Long = longValue

/** The frame callback of ProviderLaunchContinuation's wait (kind 29): the launch goes on at the next frame, whatever its time. */
@Suppress("UNUSED_PARAMETER")
fun ReadyAction(kind: Byte): (Long) -> Unit = {}

/** A forced launch switches its element on (the handle is an ActionHolderImpl, as the callers cast it). */
fun ActionHolder.setValue(value: Boolean) = (this as ActionHolderImpl).setActive(value)
