package unnamed

import androidx.compose.runtime.MutableIntState
import java.util.LinkedHashSet
import java.util.WeakHashMap

/*
 * The attachment installer's requests (MediaUtils2.InstallerEffect and handleInstallResult) are the
 * first commit's AccountSelectionManager under the installer's names: the download gateway is its
 * client (GroupSuspendAdapter: the repository's enqueueAttachmentDownload, whose request is the
 * attachment's GroupId), the generation is its counter, the pending request is its pending AccountInfo
 * (the installer's DispatchCallback) and the requests whose download was asked for are its set.
 */
typealias AttachmentRequests = AccountSelectionManager

/** The attachment that AccountSelectionManager.refreshJob names; no install request runs for it (ErrorReporter.refreshJob likewise). */
typealias RefreshHandle = GroupId

private val requestsByRepository = WeakHashMap<AccountRepository, AccountSelectionManager>()

/**
 * The repository's install requests, made on first use: kept in the repository's handoff store, run in
 * its background scope, downloading through its enqueueAttachmentDownload, after its accounts' catch-up
 * (TaskDispatcher kind 9, as SyncStateMachine's session source).
 */
val AccountRepository.attachmentRequests: AttachmentRequests
    get() = synchronized(requestsByRepository) {
        requestsByRepository.getOrPut(this) {
            AccountSelectionManager(
                clock,
                backgroundScope,
                GroupSuspendAdapter(this, 27),
                TaskDispatcher(0, this, AccountRepository::class.java, "launchCatchUpAccounts",
                        "launchCatchUpAccounts\$app()Lkotlinx/coroutines/Deferred;", 0, 9),
            )
        }
    }

/** [attachmentRequests] under ActionLambda's name (kind 12 reads its store). */
val AccountRepository.accountSelection: AccountSelectionManager get() = attachmentRequests

/** The requests' preference store under ActionLambda's name. */
val AccountSelectionManager.store: PreferenceStore2 get() = config

/** Bumped on every change of the requests; InstallerEffect restarts on each new value. */
val AccountSelectionManager.requestGeneration: MutableIntState get() = generationCounter

/** The install request waiting to run, if any. */
val AccountSelectionManager.pendingRequest: AccountInfo? get() = pendingAccount

/** The attachment that no install request runs for now. */
val AccountSelectionManager.dismissedSource: GroupId? get() = refreshJob

/** The requests whose download was already asked for, so each is enqueued once. */
val AccountSelectionManager.startedRequests: LinkedHashSet<AccountInfo> get() = pendingRemovals

/** The download gateway: enqueue(request, priority) asks the repository for the attachment's download. */
val AccountSelectionManager.downloader: GroupSuspendAdapter get() = client

/** Drops a request whose attachment cannot be installed; true when the store removed it (the user is then told). */
suspend fun AccountSelectionManager.reject(callback: AccountInfo): Boolean = removeAccount(callback)

/** The installer starts for [callback]'s attachment: it is the running request. */
fun AccountSelectionManager.beginInstall(callback: DispatchCallback) {
    selectedAccount = callback as AccountInfo
}

/**
 * The installer is done with [callback]'s attachment, however it ended: it no longer runs nor waits,
 * and the new generation lets InstallerEffect look at the requests again.
 */
fun AccountSelectionManager.finishInstall(callback: DispatchCallback) {
    if (selectedAccount == callback) {
        selectedAccount = null
    }
    if (pendingAccount == callback) {
        pendingAccount = null
    }
    setRetryCount(generationCounter.intValue + 1)
}

/**
 * The install of [request] keeps the request before the installer opens (ChatSyncRunner.installArtifact's handoff), so
 * that it outlives the process: true once it is kept.
 */
fun AccountSelectionManager.onInstallStarted(request: AccountInfo): Boolean =
    config.storeInstallRequest(request) || config.loadInstallRequest() == request

/** The kept install of [request] was answered: it is no longer kept; true when it was. */
fun AccountSelectionManager.onInstallFinished(request: AccountInfo): Boolean = config.clearInstallRequest(request)

/** The kept install of [request] is given back before the installer ran: no longer kept, running or waiting. */
fun AccountSelectionManager.onInstallFailed(request: AccountInfo) {
    config.clearInstallRequest(request)
    finishInstall(request)
}

/** Whether [request] is still the install request that waits, so that the installer may open for it. */
fun AccountSelectionManager.isAccountActive(request: AccountInfo): Boolean = pendingAccount == request
