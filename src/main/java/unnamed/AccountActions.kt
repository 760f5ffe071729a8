package unnamed

import android.content.Context
import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the account details (ChatListContent's variant 1, AccountDetailsItems) do with an account, over the app's
 * [accounts]: copy its id, publish its edited profile, make it the active account, sign it out. The core's calls
 * run in [scope].
 */
class AccountActions(
    private val accounts: AccountManager,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    /** Puts [text] on the clipboard. */
    fun copy(text: String) = ProfileMerger.deliver(context, text, text)

    /** Publishes [profile] as the active account's profile; [onResult] gets whether it went out. */
    fun save(profile: UserProfileMetadataFfi, onResult: (Boolean) -> Unit) {
        scope.launch {
            val saved = try {
                accounts.publishProfile(profile)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            onResult(saved)
        }
    }

    fun switchTo(accountIdHex: String) {
        accounts.switchAccount(accountIdHex)
    }

    /** Closes the account's open [session] and removes the account from the core; then [onDone]. */
    fun signOut(session: AccountSession, onDone: () -> Unit) {
        scope.launch {
            session.resource.close()
            accounts.removeAccount(session.accountId)
            onDone()
        }
    }
}

/** Where the account details go when they are done with (a switch or a sign out): back, as the screen's back does. */
class ScreenNavigator(private val onBack: () -> Unit) {
    fun back() {
        onBack()
    }
}
