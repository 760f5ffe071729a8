/*
 * Takes a pending attachment request through to launching a package installer. InstallerEffect
 * restarts handleInstallResult whenever the repository, request generation or installer host
 * changes. That handler enqueues the download once per request, waits in awaitAttachment until
 * downloadAttachment gives a final resolution, launches the installer through launchInstaller and
 * maps each outcome to a user message. Request bookkeeping (pending, dismissed and started
 * requests, install begin and finish) lives in the shared AttachmentRequests. The file also parses
 * image search JSON, wraps an input session runner that chooses a resolver by API level, and picks
 * a header icon.
 */
@file:JvmName("MediaUtils2")

package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority as DownloadPriority
import dev.ipf.whitenoise.android.R
import java.io.File
import java.net.URI
import java.util.LinkedHashSet
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
// The IME action handler; the short name has another shape in SemanticsIcons.
import unnamed.ImeActionHandler as Local
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow

@JvmField
val ACCEPTED_MIME_TYPES = arrayOf("*/*", "image/*", "video/*")

@Composable
fun InstallerEffect(accountRepository: AccountRepository) {
        val context = LocalContext.current
        val installerHost = LocalInstallerHost.current
        val installState = rememberInstallState()
        val messages = MediaErrorMessages(
                getStringRes(R.string.media_couldnt_load), getStringRes(R.string.media_couldnt_open), getStringRes(R.string.media_apk_no_installer),
                getStringRes(R.string.media_apk_permission_denied), getStringRes(R.string.media_apk_permission_unavailable), getStringRes(R.string.media_apk_install_unsupported),
                getStringRes(R.string.media_apk_invalid),
        )
        // The generation read here is a key of the effect below, so a recomposition that sees a
        // new generation cancels the running handler and starts a fresh one.
        val requestGeneration = accountRepository.attachmentRequests.requestGeneration.value
        LaunchedEffect(
                accountRepository,
                requestGeneration,
                installerHost
        ) {
                handleInstallResult(context, installerHost, accountRepository, installState, messages)
        }
}

/**
 * Java callers see this function as fetchMedia. Any resolution other than AttachmentNotReady is
 * returned at once, and only the not-ready case waits on the background download.
 */
@JvmName("fetchMedia")
suspend fun awaitAttachment(
        context: Context,
        accountRepository: AccountRepository,
        callback: DispatchCallback,
): AttachmentResolution {
        val resolution = downloadAttachment(context, accountRepository, callback)
        if (resolution != AttachmentNotReady) {
                return resolution
        }
        val source = callback.source
        // updateDownloadState records the WorkManager state for this request and returns whether
        // the download counts as settled.
        val trackDownload: (List<WorkInfo>) -> Boolean = { infos ->
                accountRepository.updateDownloadState(callback, infos)
        }
        // Waits for the background download of this attachment, then resolves it again.
        val downloadSettled = WorkManager.getInstance(context.applicationContext)
                .getWorkInfosForUniqueWorkFlow(AttachmentDownloadWork.uniqueWorkName(source))
                .map { infos -> trackDownload(infos) }
                .distinctUntilChanged()
        // combine emits only after both flows have produced a value, and again on each change of
        // either. Every emission with settled true re-runs downloadAttachment, which never returns
        // null, so first() takes the first resolution made after settlement. That includes
        // AttachmentNotReady, which is returned rather than waited on again.
        return combine(accountRepository.accountState, downloadSettled) { state, settled -> state to settled }
                .map { (_, settled) ->
                        if (settled) downloadAttachment(context, accountRepository, callback) else null
                }
                .filterNotNull()
                .first()
}

/**
 * Throws JSONException when the text is not a JSON object. A missing or non-array "results" gives
 * an empty list.
 */
@Throws(JSONException::class)
fun parseImageSearchResults(json: String): List<ImageSearchResult> {
        val results = JSONObject(json).optJSONArray("results") ?: return emptyList()
        val seenImages = LinkedHashSet<String>()
        val items = ArrayList<ImageSearchResult>()
        val length = results.length()
        var i = 0
        // The cap of 200 counts kept items, not scanned entries. Entries that are not objects,
        // whose image URL normalizes to null, or that repeat an image URL are skipped without
        // counting.
        while (i < length && items.size < 200) {
                val item = results.optJSONObject(i)
                if (item != null) {
                        val imageUrl = SearchTextCleaner.normalizeUrl(item.optString("image", ""))
                        // add returns false for an image URL already seen, so only the first entry
                        // for each normalized URL is kept.
                        if (imageUrl != null && seenImages.add(imageUrl)) {
                                val thumbnailUrl = SearchTextCleaner.normalizeUrl(item.optString("thumbnail", ""))
                                // A missing or blank "url" falls back to the image URL, so the
                                // source host is then taken from the image URL itself.
                                val pageUrl = item.optString("url", "").takeUnless { it.isBlank() } ?: imageUrl
                                val sourceHost = if (pageUrl.isBlank()) {
                                        null
                                } else {
                                        // A URI that fails to parse becomes a null host through
                                        // runCatching. A URI without an authority part, such as a
                                        // relative one, also yields a null host.
                                        val host = runCatching {
                                                URI(SearchTextCleaner.clean(pageUrl).trim()).host
                                        }.getOrNull()
                                        host?.let { SearchTextCleaner.clean(it).trim() }?.takeUnless { it.isBlank() }
                                }
                                val width = item.optInt("width", 0)
                                val height = item.optInt("height", 0)
                                // For example, width 640 and height 480 give "640x480". A missing,
                                // zero or negative value on either side gives null.
                                val dimensions = if (width > 0 && height > 0) "${width}x$height" else null
                                val title = SearchTextCleaner.clean(item.optString("title", "")).trim()
                                items.add(ImageSearchResult(imageUrl, thumbnailUrl, sourceHost, dimensions, title))
                        }
                }
                i++
        }
        return items
}

/**
 * Java callers see this function as resolveInstaller. beginInstall, the launch and finishInstall
 * run under NonCancellable, so once started, finishInstall runs even if the caller is cancelled.
 * An InstallAbortedException maps to InstallAborted, any other error to InstallFailed, a non-null
 * status to InstallLaunched, and a null status to InstallDeclined.
 */
@JvmName("resolveInstaller")
suspend fun launchInstaller(
        launcher: LifecycleOwner,
        requests: AttachmentRequests,
        callback: DispatchCallback,
        artifact: InstallerArtifact,
        installState: InstallerSource,
): InstallOutcome {
        // The install lambda writes this status. checkNotNull below cannot fail, because install
        // returns true only when the status is non-null.
        var status: InstallStatus? = null
        val result = try {
                val onStart: suspend () -> Unit = { requests.beginInstall(callback) }
                val onFinish: suspend () -> Unit = { requests.finishInstall(callback) }
                val install: suspend () -> Boolean = {
                        status = installState.launch(launcher, artifact, requests, callback)
                        status != null
                }
                Result.success(withContext(NonCancellable) {
                        onStart()
                        try {
                                install()
                        } finally {
                                onFinish()
                        }
                })
        } catch (e: CancellationException) {
                throw e
        } catch (e: Throwable) {
                Result.failure(e)
        }
        val error = result.exceptionOrNull()
        return when {
                error is InstallAbortedException -> InstallAborted
                error != null -> InstallFailed(error)
                result.getOrThrow() -> InstallLaunched(checkNotNull(status))
                else -> InstallDeclined
        }
}

/**
 * Returns AttachmentNotReady while the repository has no reference for the source. It returns
 * AttachmentRejected when the reference's epoch differs from the request's, or when ApkAttachments
 * does not treat the type and name as installable. Otherwise it downloads the file while reporting
 * progress through the repository.
 */
suspend fun downloadAttachment(
    context: Context,
    accountRepository: AccountRepository,
    callback: DispatchCallback,
): AttachmentResolution {
    val reference: MediaAttachmentReferenceFfi =
        accountRepository.findAttachmentReference(callback.source) ?: return AttachmentNotReady
    if (reference.sourceEpoch != callback.sourceEpoch ||
        !ApkAttachments.isInstallable(reference.mediaType, reference.fileName)
    ) {
        return AttachmentRejected
    }
    val result = try {
        val source = callback.source
        val file: File = ApkAttachments.download(context, source.sourceId, source.sourceIndex, reference) { progress ->
            accountRepository.reportDownloadProgress(callback, reference, progress)
        }
        Result.success(file)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val error = result.exceptionOrNull()
    if (error == null) {
        return ResolvedAttachment(InstallerArtifact(result.getOrThrow(), reference.mediaType, reference.fileName))
    }
    // A DownloadDeferredException or a failure that isTransientFailure accepts gives
    // AttachmentNotReady, so awaitAttachment waits for the download work instead of failing. Any
    // other error, for example one that is neither deferred nor transient, gives
    // AttachmentRejected.
    return if (error !is DownloadDeferredException && !isTransientFailure(error)) AttachmentRejected else AttachmentNotReady
}

/**
 * AttachmentResolverApi34 is used on API 34 and above, otherwise AttachmentResolver, and both are
 * built from the session host's view. The Nothing return type means this can only end by throwing,
 * for example on cancellation.
 */
suspend fun launchInstall(
        context: InputSessionHost,
        context2: EditorState,
        success: ViewportState,
        cacheDir: SessionOptions,
        file: ContentConfig,
        installState: Local,
        notificationFactory: UpdateAction,
        viewSettings: ViewConfiguration,
        trigger: MutableSharedFlow<Unit>,
        onEvent: DispatchHandler
): Nothing {
        val view: View = context.view
        val account = if (Build.VERSION.SDK_INT >= 34) {
                AttachmentResolverApi34(view)
        } else {
                AttachmentResolver(view)
        }
        runInstaller(
                context,
                context2,
                success,
                cacheDir,
                file,
                installState,
                notificationFactory,
                account,
                viewSettings,
                trigger,
                onEvent
        )
}

/**
 * coroutineScope makes this wait for every coroutine started inside the session and pass any child
 * failure up to the caller.
 */
suspend fun runInstaller(
        context: InputSessionHost,
        context2: EditorState,
        success: ViewportState,
        cacheDir: SessionOptions,
        file: ContentConfig,
        installState: Function1<*, *>,
        notificationFactory: Function0<*>,
        account: AttachmentResolver,
        viewSettings: ViewConfiguration,
        trigger: MutableSharedFlow<Unit>,
        onEvent: Function1<*, *>
): Nothing = coroutineScope {
        runInputSession(
                viewSettings,
                context2,
                success,
                account,
                context,
                cacheDir,
                file,
                installState,
                notificationFactory,
                trigger,
                onEvent
        )
}

/**
 * Returns at once when there is no pending request or its source was dismissed.
 */
suspend fun handleInstallResult(
        context: Context,
        launcher: LifecycleOwner,
        accountRepository: AccountRepository,
        installState: InstallerSource,
        messages: MediaErrorMessages
) {
        val requests = accountRepository.attachmentRequests
        val callback = requests.pendingRequest?.takeIf {
                it.source != requests.dismissedSource
        } ?: return
        // startedRequests.add returns false for a request already started, so a restarted effect
        // does not enqueue the same download twice. Dismissal and pending identity are checked
        // again right before enqueuing.
        if (callback.source != requests.dismissedSource &&
                requests.pendingRequest == callback &&
                requests.startedRequests.add(callback)
        ) {
                requests.downloader.enqueue(callback.source, DownloadPriority.Interactive)
        }
        when (val resolution = awaitAttachment(context, accountRepository, callback)) {
                is ResolvedAttachment -> {
                        // When the installer is not ready, the handler stops without launching and
                        // without showing a message.
                        if (!ensureInstallerReady(launcher)) {
                                return
                        }
                        when (val outcome = launchInstaller(launcher, requests, callback, resolution.artifact, installState)) {
                                // Maps the installer status to the message shown to the user.
                                is InstallLaunched -> when (outcome.status.ordinal) {
                                        // Branches follow the enum's ordinals, so reordering
                                        // InstallStatus constants changes which message appears.
                                        // An ordinal of 12 or more throws
                                        // NoWhenBranchMatchedException.
                                        0, 1 -> Unit
                                        2, 3 -> AccountRepository.showMessage(6, accountRepository, messages.permissionDenied)
                                        4 -> AccountRepository.showMessage(2, accountRepository, messages.permissionUnavailable)
                                        5 -> AccountRepository.showMessage(6, accountRepository, messages.installUnsupported)
                                        6 -> AccountRepository.showMessage(6, accountRepository, messages.invalidApk)
                                        7, 9, 10, 11 -> AccountRepository.showMessage(2, accountRepository, messages.openFailed)
                                        8 -> AccountRepository.showMessage(6, accountRepository, messages.noInstaller)
                                        else -> throw NoWhenBranchMatchedException()
                                }
                                is InstallFailed -> {
                                        Log.w("AttachmentInstaller", "installer_handoff_launch_failed", outcome.error)
                                        AccountRepository.showMessage(2, accountRepository, messages.openFailed)
                                }
                                // Aborted and declined launches end silently.
                                InstallAborted, InstallDeclined -> Unit
                        }
                }
                // A resolution still not ready after the download settles ends without a message.
                AttachmentNotReady -> Unit
                AttachmentRejected -> {
                        // The load-failed message is shown only when reject returns true.
                        if (requests.reject(callback)) {
                                AccountRepository.showMessage(6, accountRepository, messages.loadFailed)
                        }
                }
        }
}

/**
 * Returns the active header icon when enabled and the default header icon otherwise.
 */
fun selectSheet(enabled: Boolean): ImageVector
{
        if (enabled) {
                return activeHeader()
        }
        return defaultHeader()
}
