package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The calls GroupActionCoroutine's bodies make in their compiled form (the arguments, then the body's own
 * continuation; the answer, or COROUTINE_SUSPENDED), handed on to the owners' suspend members.
 */

/**
 * Kind 2 (the group avatar's URL set, GROUP_AVATAR_UPDATE): the uploaded image's URL made the group's
 * avatar as the reading account (ChatController.updateGroupImage); whether it was sent.
 */
fun ChatController.clearMatchingNotificationSettings(avatarUrl: String, continuation: Continuation<Any?>): Any? =
    suspend { updateGroupImage(avatarUrl) }.startCoroutineUninterceptedOrReturn(continuation)
