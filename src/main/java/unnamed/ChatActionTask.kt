package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.whitenoise.android.audio.tts.TtsPlaybackForegroundService

/**
 * The variant decides whether chatId is a chat id, an account label or the text to speak.
 */
class ChatActionTask(
    val account: AccountRepository,
    val chatId: String,
    val variant: Byte
) : Function0<Any?> {

    /** The form ComposeContentLambda2 builds with the app state as the AccountManager it holds (the one AccountRepository). */
    constructor(account: AccountManager, chatId: String, variant: Byte) : this(account as AccountRepository, chatId, variant)

    override fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> {
                AccountRepository.dispatchChatAction(2, account, chatId)
                Unit
            }

            1 -> {
                AccountRepository.dispatchChatAction(6, account, chatId)
                Unit
            }

            2 -> {
                account.selectAccount(account.accountFor(chatId))
                Unit
            }

            3 -> {
                // Every summary whose label matches gets its fifth field set to true and its sixth
                // to false. All others are kept unchanged.
                val updatedAccounts =
                    account.accountSummaries().map { summary ->
                        if (summary.label == chatId) {
                            summary.copy(
                                summary.component1(),
                                summary.component2(),
                                summary.component3(),
                                summary.component4(),
                                true,
                                false
                            )
                        } else {
                            summary
                        }
                    }

                account.accountsState.value = updatedAccounts
                Unit
            }

            else -> {
                // The text is stored before the service is started, and the service receives only
                // the context.
                account.ttsText = chatId
                TtsPlaybackForegroundService.start(account.context)
            }
        }
    }
}

/** The account that a listed account's key names (its id or its label) among the repository's accounts; null for none. */
private fun AccountRepository.accountFor(key: String): AccountSummaryFfi? =
    accountSummaries().firstOrNull { it.accountIdHex == key || it.label == key }

/** Makes [summary] the active account; nothing when no account was found. */
private fun AccountRepository.selectAccount(summary: AccountSummaryFfi?) {
    if (summary != null) switchAccount(summary.accountIdHex)
}

/**
 * [AccountRepository.showMessage] under the name ChatActionTask 0 and 1 call it by, with the same default-argument mask
 * first (2 or 6): the text as a short toast (MediaAttachmentOpener's "couldn't load", ChatActionTask 1).
 */
private fun AccountRepository.Companion.dispatchChatAction(defaults: Int, repository: AccountRepository, message: String) =
    AccountRepository.showMessage(defaults, repository, message)

/** The application's context ([AccountManager.appContext]) as ChatActionTask's read-aloud start hands it to the service. */
private val AccountRepository.context: android.content.Context get() = appContext

/**
 * The summary copied in the six-value form that ChatActionTask 3 calls: id, label and signed-out flag, then the value
 * the record holds fourth, passed back unchanged ([kept]; the record has no other field there), then the two signing
 * flags that the call sets (signing locally, not through an external signer).
 */
@Suppress("UNUSED_PARAMETER")
private fun AccountSummaryFfi.copy(
    accountIdHex: String,
    label: String,
    signedOut: Boolean,
    kept: Boolean,
    localSigning: Boolean,
    externalSigning: Boolean,
): AccountSummaryFfi = copy(accountIdHex, label, signedOut, localSigning, externalSigning)
