package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn


/** The profile of [accountId], through the function's own continuation (as PostNotificationBlock calls its post). */
suspend fun Function2<String, Continuation<UserProfileMetadataFfi?>, Any?>.metadata(accountId: String): UserProfileMetadataFfi? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(accountId, continuation) }
