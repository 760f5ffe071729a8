package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Processes a batch of messages or an import result and resets the matching progress
 * state when done, whether it succeeded or not.
 */
class ConversationLoader(
    private val repository: ChatController?,
    private val context: Context,
    private val stateA: MutableState<Boolean>,
    private val stateB: MutableState<ImportState>,
) : suspend () -> Unit {

    /** The onboarding's import (OnboardingScreen.startImport): the load to run and the four states its outcome sets. */
    private var importLoad: (suspend () -> ImportResult)? = null
    private var importStates: List<MutableState<*>> = emptyList()

    /**
     * The onboarding's import as the block its app state launches (OnboardingScreen.startImport): [load] runs the
     * import, its outcome goes to the four states in the order applySetupFeedback takes them (the typed key, the key
     * awaiting recovery, the recovery warning and the error; startImport's own names for them differ), and the setup
     * state goes back to Idle; no conversation is involved. [completion] is the compiled lambda's and stays unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        load: suspend () -> ImportResult,
        context: Context,
        keyError: MutableState<*>,
        importKeyHex: MutableState<*>,
        showOfflineNotice: MutableState<*>,
        setupError: MutableState<*>,
        setupState: MutableState<ImportState>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(null, context, androidx.compose.runtime.mutableStateOf(false), setupState) {
        importLoad = load
        importStates = listOf(keyError, importKeyHex, showOfflineNotice, setupError)
    }

    /** The conversation's pending messages (PendingStateAction 3): the batch, its account and the installer to save them with. */
    private var pendingMessages: List<MessageRecord>? = null
    private var accountManager: AccountManager? = null
    private var installer: (suspend (java.io.File, String, String) -> InstallResult)? = null

    /**
     * The conversation's pending messages as the block its account launches (PendingStateAction 3): [messages], sorted
     * out of the message cache, go through [loadMessages] with [installer] in [chat], and [hasLoadedConversation] goes
     * back to false when that is done, whether it succeeded or not. [completion] is the compiled lambda's and stays unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        messages: List<MessageRecord>,
        accountManager: AccountManager,
        context: Context,
        chat: ChatController,
        installer: suspend (java.io.File, String, String) -> InstallResult,
        hasLoadedConversation: MutableState<Boolean>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(chat, context, hasLoadedConversation, androidx.compose.runtime.mutableStateOf<ImportState>(ImportState.Idle)) {
        pendingMessages = messages
        this.accountManager = accountManager
        this.installer = installer
    }

    override suspend fun invoke() {
        val messages = pendingMessages
        if (messages != null) {
            loadMessages(accountManager!!, messages, installer!!)
            return
        }
        val load = checkNotNull(importLoad) { "ConversationLoader: no import to run" }
        fetchAttachments(load, importStates[0], importStates[1], importStates[2], importStates[3])
    }

    suspend fun loadMessages(
        accountManager: AccountManager,
        messages: List<MessageRecord>,
        callback: suspend (java.io.File, String, String) -> InstallResult,
    ) {
        try {
            // Messages are sent one after another. A throw from any send skips the remaining sends
            // and the notification.
            val resolved = messages.map { msg ->
                val map = repository!!.resolve(msg.record)
                MessageSender.send(
                    context,
                    repository,
                    msg.record.messageIdHex,
                    map,
                    repository.isMine(msg.record),
                    callback,
                )
            }
            // Sum the counts and keep the first error
            val total = resolved.fold(SendResult.EMPTY) { acc, r ->
                SendResult(acc.successCount + r.successCount, acc.attemptCount + r.attemptCount, acc.error ?: r.error)
            }
            val replyTargetId = repository!!.replyTargetId
            // Summing (2,0,null) and (1,1,e) gives (3,1,e).
            MessageNotifier.notify(
                accountManager,
                context,
                total,
                if (replyTargetId != null) GroupReplyTarget(replyTargetId, repository.group().groupIdHex) else null,
            )
        } catch (e: Throwable) {
            // stateA is reset on every exit path, including cancellation, before the exception is
            // rethrown.
            stateA.value = false
            throw e
        }
        stateA.value = false
    }


    suspend fun fetchAttachments(
        load: suspend () -> ImportResult,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
        stateE: MutableState<*>,
        stateF: MutableState<*>,
    ) {
        try {
            val result = load()
            applyImportResult(context, stateC, stateD, stateE, stateF, result)
        } catch (e: Throwable) {
            // The state goes back to Idle even when load or applyImportResult throws, and the
            // exception is still passed on.
            stateB.value = ImportState.Idle
            throw e
        }
        stateB.value = ImportState.Idle
    }


}

/**
 * The import's outcome shown on the onboarding screen: OnboardingScreen.applySetupFeedback over the same four states in
 * the same order.
 */
internal fun applyImportResult(
    context: Context,
    keyError: MutableState<*>,
    importKeyHex: MutableState<*>,
    showOfflineNotice: MutableState<*>,
    setupError: MutableState<*>,
    result: ImportResult,
) = OnboardingScreen.applySetupFeedback(context, keyError, importKeyHex, showOfflineNotice, setupError, result)
