package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/*
 * The app state's members under the names that the profile sheet calls them by (ProfileComposables2:
 * ProfileSheet, AddToGroupsBottomSheet's submit, runAdminAction), handing on to AccountManager's own.
 */

/** A key's profile metadata as the core holds it (AccountManager.getProfileMetadata). */
fun AccountManager.profileMetadata(pubkeyHex: String): UserProfileMetadataFfi? = getProfileMetadata(pubkeyHex)

/** A key's picture URL from the profiles read so far, without asking the core (as getDisplayCacheName reads the name). */
fun AccountManager.cachedPictureUrl(pubkeyHex: String): String? = synchronized(stateLock) { profiles[pubkeyHex] }?.picture

/** Runs an action in the app state's scope, so that it goes on when the sheet closes (AccountManager.launchAction). */
fun AccountManager.launch(action: suspend () -> Unit): Job = launchAction(action)

/**
 * The account id (hex) of what the profile sheet was opened with: 64 hex digits stand for themselves (lower
 * case), anything else (an npub) is the core's member reference (normalizeMemberRef); null when the core
 * does not read it. **Reading chosen** (NAMES.md): the sheet's first frame and its lookup below both go to
 * the core, as no file shows another resolver in the build.
 */
fun AccountManager.resolveAccountIdHex(userId: String): String? {
    val ref = userId.trim()
    if (ref.length == 64 && ref.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return ref.lowercase()
    return try {
        marmot.normalizeMemberRef(ref).accountIdHex
    } catch (error: Exception) {
        null
    }
}

/** The same resolution off the main thread (the sheet's effect, which replaces the first frame's). */
suspend fun AccountManager.lookupAccountIdHex(userId: String): String? =
    withContext(Dispatchers.IO) { resolveAccountIdHex(userId) }

/** Whether the active account follows [pubkeyHex], asked of the core off the main thread; null with no active account. */
suspend fun AccountManager.isFollowing(pubkeyHex: String): Boolean? {
    val account = getActivePubkeyHex() ?: return null
    return withContext(Dispatchers.IO) { marmot.isFollowing(account, pubkeyHex) }
}
