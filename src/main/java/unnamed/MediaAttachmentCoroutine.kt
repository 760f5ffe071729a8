/*
 * Runs one of two coroutine bodies over the same captured attachment values, chosen by kind. The
 * two constructors take the same sixteen values in different orders: the first sets kind 1 and the
 * second sets kind 0, so the argument order decides which body runs. Kind 0 builds an
 * AttachmentUpdateCollector from every value except the manager and collects the manager's update
 * flow with it. Kind 1 reads fileState and, only when it holds a File, passes all the values plus
 * that file to MediaDownloader.download. The Compose state holders are passed on as the same
 * objects, so both bodies work on the states the caller holds.
 */
package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File

// Kind 0 collects attachment updates with a collector built from the captured values;
// kind 1 starts the download once the target file is known.
import kotlinx.coroutines.CoroutineScope
// The conversation that downloads the attachment (unnamed.AttachmentStore holds a focus requester).
import unnamed.ChatController as AttachmentStore
import androidx.compose.runtime.MutableState as MutableState2
class MediaAttachmentCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Fixed at construction and never changed: 1 from the constructor that takes fileState first,
     * 0 from the one that takes manager first. invoke treats any value other than 0 as the
     * download branch.
     */
    val kind: Byte
    val manager: TransferManager
    val cacheKey: String
    val context: Context
    val store: AttachmentStore
    val fileName: String
    val requestId: Int
    val attachmentRef: MediaAttachmentReferenceFfi
    val allowCache: Boolean
    val account: AccountSession
    val forceDownload: Boolean
    val verbose: Boolean
    /**
     * Kind 1 reads this as a nullable File. A null value skips the download, and a value of any
     * other type fails the cast with ClassCastException.
     */
    val fileState: MutableState2<*>
    val downloadState: MutableState2<*>
    val progress: ProgressState
    val loadedState: MutableState2<*>
    val errorState: MutableState2<*>

    constructor(
        fileState: MutableState2<*>,
        store: AttachmentStore,
        cacheKey: String,
        requestId: Int,
        manager: TransferManager,
        fileName: String,
        downloadState: MutableState2<*>,
        progress: ProgressState,
        context: Context,
        attachmentRef: MediaAttachmentReferenceFfi,
        allowCache: Boolean,
        account: AccountSession,
        forceDownload: Boolean,
        verbose: Boolean,
        loadedState: MutableState2<*>,
        errorState: MutableState2<*>
    ) {
        kind = 1
        this.fileState = fileState
        this.store = store
        this.cacheKey = cacheKey
        this.requestId = requestId
        this.manager = manager
        this.fileName = fileName
        this.downloadState = downloadState
        this.progress = progress
        this.context = context
        this.attachmentRef = attachmentRef
        this.allowCache = allowCache
        this.account = account
        this.forceDownload = forceDownload
        this.verbose = verbose
        this.loadedState = loadedState
        this.errorState = errorState
    }

    /**
     * Takes the same values as the first constructor, but with manager first and the state holders
     * last. This order produces kind 0.
     */
    constructor(
        manager: TransferManager,
        cacheKey: String,
        context: Context,
        store: AttachmentStore,
        fileName: String,
        requestId: Int,
        attachmentRef: MediaAttachmentReferenceFfi,
        allowCache: Boolean,
        account: AccountSession,
        forceDownload: Boolean,
        verbose: Boolean,
        fileState: MutableState2<*>,
        downloadState: MutableState2<*>,
        progress: ProgressState,
        loadedState: MutableState2<*>,
        errorState: MutableState2<*>
    ) {
        kind = 0
        this.manager = manager
        this.cacheKey = cacheKey
        this.context = context
        this.store = store
        this.fileName = fileName
        this.requestId = requestId
        this.attachmentRef = attachmentRef
        this.allowCache = allowCache
        this.account = account
        this.forceDownload = forceDownload
        this.verbose = verbose
        this.fileState = fileState
        this.downloadState = downloadState
        this.progress = progress
        this.loadedState = loadedState
        this.errorState = errorState
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                // The manager is not passed here. Only its updates flow is used, as the source the
                // collector consumes.
                val collector = AttachmentUpdateCollector(
                    cacheKey,
                    context,
                    store,
                    fileName,
                    requestId,
                    attachmentRef,
                    allowCache,
                    account,
                    forceDownload,
                    verbose,
                    fileState,
                    downloadState,
                    progress,
                    loadedState,
                    errorState
                )
                // Collecting never completes normally
                manager.updates.flow.collect(collector)
            }
            else -> {
                MediaDownloader.shared
                val file = fileState.value as File?
                if (file != null) {
                    // The file read from fileState comes after all the captured values, so the
                    // downloader gets both the state holder and its current content.
                    MediaDownloader.download(
                        store,
                        cacheKey,
                        requestId,
                        manager,
                        fileName,
                        fileState,
                        downloadState,
                        progress,
                        context,
                        attachmentRef,
                        allowCache,
                        account,
                        forceDownload,
                        verbose,
                        loadedState,
                        errorState,
                        file
                    )
                }
                // A missing file and a completed download call both end here with Unit, so the
                // caller cannot tell them apart from the return value.
                return Unit
            }
        }
    }
}
