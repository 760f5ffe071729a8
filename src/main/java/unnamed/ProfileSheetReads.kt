package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlinx.coroutines.Job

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
