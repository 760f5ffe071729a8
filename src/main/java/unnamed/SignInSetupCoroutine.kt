/*
 * Runs one account or sign-in operation against an AccountRepository for the given groupId, chosen
 * by index. Indices 0 to 8 go to runVariant, and any other value wipes the group. The result comes
 * back untyped as Any?, so each caller must know what its index returns.
 */
package unnamed

import dev.ipf.marmotkit.WipeOutcomeFfi
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInSetupCoroutine(
    private val viewModel: AccountRepository,
    private val groupId: String,
    private val index: Byte,
) : suspend () -> Any? {

    /** The constructor that ActionHandler, PendingStateAction and MessageSender2 call, with a null continuation; the app state they hold is the AccountRepository. */
    constructor(viewModel: AccountManager, groupId: String, completion: Continuation<*>?, index: Byte) : this(viewModel as AccountRepository, groupId, index)

    override suspend fun invoke(): Any? {
        return when (index) {
            0.toByte(), 1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(), 5.toByte(), 6.toByte(), 7.toByte(), 8.toByte() -> runVariant()
            else -> runWipe()
        }
    }

    private suspend fun runVariant(): Any? {
        return when (index) {
            // Main.immediate runs the reset straight away when already on the main thread instead
            // of posting it.
            0.toByte() -> withContext(Dispatchers.Main.immediate) {
                viewModel.resetState(groupId)
            }
            // Maps the setup outcome to the state shown on the sign-in screen
            1.toByte() -> {
                when (viewModel.loadSnapshot(groupId)) {
                    SignInOutcomeNone -> SignInError.Empty
                    SignInOutcomeSetup -> SignInError.SetupRequired
                    SignInOutcomeRetry -> SignInError.Retry(R.string.sign_in_error_setup_retry)
                    SignInOutcomeKeyPackage -> SignInError.Retry(R.string.sign_in_error_setup_key_package_retry)
                    SignInOutcomeUnexpected -> SignInError.Retry(R.string.sign_in_error_setup_recovery_unexpected_state)
                    SignInOutcomeFailed, SignInOutcomeFallback -> SignInError.Retry(R.string.sign_in_error_setup_recovery_failed)
                }
            }
            // Yields null when there is no active public key; otherwise the client resolves a
            // display name.
            2.toByte() -> viewModel.getActivePubkeyHex()?.let { pubkey ->
                viewModel.withClient { client -> client.resolveDisplayName(pubkey, groupId) }
            }
            3.toByte() -> viewModel.searchAccounts(groupId, null)
            4.toByte() -> viewModel.withClient { client -> client.registerKeyPackage(groupId) }
            // Wraps a new instance with index 4, so the key package registration runs under
            // withRetry.
            5.toByte() -> withRetry(SignInSetupCoroutine(viewModel, groupId, 4))
            // The progress state is cleared whether or not the account was added
            6.toByte() -> {
                try {
                    // Each progress update is written to signInProgress. An exception still
                    // propagates after the finally block resets the progress, and success yields
                    // Unit.
                    viewModel.addAccount(groupId, onProgress = { viewModel.signInProgress.value = it })
                    Unit
                } finally {
                    viewModel.signInProgress.value = null
                }
            }
            // Within runVariant only indices 7 and 8 reach these branches, and both remove the
            // account.
            7.toByte() -> viewModel.accountManager.removeAccount(groupId)
            else -> viewModel.accountManager.removeAccount(groupId)
        }
    }

    private suspend fun runWipe(): Any? {
        // Any failure of the wipe is caught into the Result, which is returned whole rather than
        // unwrapped.
        val outcome = runCatching<WipeOutcomeFfi> {
            viewModel.withClient { client -> client.wipeGroup(groupId) }
        }
        val wipe = outcome.getOrNull()
        // Caches change only when the wipe succeeded and its local cleanup completed. The groupId
        // entry leaves cacheStore and groupCache, then cacheStore is cleared entirely.
        if (wipe != null && wipe.localCleanup.completed) {
            viewModel.cacheStore.remove(groupId)
            viewModel.groupCache.remove(groupId)
            viewModel.cacheStore.clear()
        }
        return outcome
    }
}
