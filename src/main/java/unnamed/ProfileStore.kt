package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Where ChatComposeUi.loadSenderPicture reads a sender's stored profile: a suspend function of the account id in
 * its compiled form (AccountTasks hands it ServiceFunctionAdapter kind 3, AccountManager.fetchUserProfile).
 */
typealias ProfileStore = Function2<String, Continuation<UserProfileMetadataFfi?>, Any?>

/** The profile of [accountId], through the function's own continuation (as PostNotificationBlock calls its post). */
suspend fun ProfileStore.metadata(accountId: String): UserProfileMetadataFfi? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(accountId, continuation) }
