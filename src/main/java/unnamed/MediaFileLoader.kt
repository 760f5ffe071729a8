/*
 * Opens a media-library file as a suspend effect. ContentUtils.load fetches the file for the
 * item's chat, entry and reference, with an ItemCacheTask as its progress callback.
 * installerSource.install then receives the file with the item's media type and file name.
 * runCatching catches any throw from these two calls. A returned DispatchResult is mapped to a
 * user message or an error report, and thrown failures go to ErrorReporter. openingState is
 * cleared after either path, and also before a cancellation is rethrown.
 */
package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class MediaFileLoader(
    private val accountRepository: AccountRepository,
    private val noAppMessage: String,
    private val unsupportedMessage: String,
    private val notFoundMessage: String,
    private val blockedMessage: String,
    private val deniedMessage: String,
    private val failedMessage: String,
    private val installerSource: InstallerSource,
    private val item: MediaItemState,
    private val context: Context,
    private val cacheStore: CacheStore,
    private val openingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The open as StateDispatchLambda 0 launches it: the file row's entry, its conversation, and no completion yet. */
    constructor(
        accountRepository: AccountRepository, noAppMessage: String, unsupportedMessage: String, notFoundMessage: String,
        blockedMessage: String, deniedMessage: String, failedMessage: String, installerSource: InstallerSource,
        item: MediaItemState, context: Context, chat: ChatController, openingState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(accountRepository, noAppMessage, unsupportedMessage, notFoundMessage, blockedMessage, deniedMessage,
        failedMessage, installerSource, item, context, chat, openingState)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // runCatching also catches CancellationException, so onFailure checks for it and rethrows
        // it instead of reporting it.
        runCatching {
            val file = ContentUtils.load(
                context = context,
                chatId = item.chatId,
                entry = item.entry,
                reference = item.reference,
                onProgress = ItemCacheTask(item, cacheStore, 13),
            )
            installerSource.install(
                file,
                item.reference.mediaType,
                item.reference.fileName,
                null,
                null,
            )
        }.fold(
            onSuccess = { dispatch ->
                when (dispatch) {
                    // Opened and DestinationNotVisible need nothing more. Every other outcome
                    // posts one of the constructor's messages, except the three at the end.
                    DispatchResult.Opened,
                    DispatchResult.DestinationNotVisible -> Unit
                    DispatchResult.HashMismatch,
                    DispatchResult.NotFound ->
                        postErrorMessage(6, accountRepository, notFoundMessage)
                    DispatchResult.Blocked ->
                        postErrorMessage(6, accountRepository, blockedMessage)
                    DispatchResult.PermissionDenied ->
                        postErrorMessage(6, accountRepository, deniedMessage)
                    DispatchResult.IoFailed ->
                        postErrorMessage(6, accountRepository, failedMessage)
                    DispatchResult.NoHandler ->
                        postErrorMessage(6, accountRepository, noAppMessage)
                    DispatchResult.UnsupportedType ->
                        postErrorMessage(6, accountRepository, unsupportedMessage)
                    // These three outcomes go to ErrorReporter with media_couldnt_open and an
                    // IllegalStateException that names the outcome, for example "attachment open
                    // returned DownloadFailed".
                    DispatchResult.InputCorrupt,
                    DispatchResult.DownloadFailed,
                    DispatchResult.DownloadHashMismatch ->
                        ErrorReporter.report(
                            accountRepository,
                            R.string.media_couldnt_open,
                            "MEDIA_LIBRARY_FILE_OPEN",
                            IllegalStateException("attachment open returned $dispatch"),
                        )
                }
            },
            onFailure = { error ->
                if (error is CancellationException) {
                    // The flag is cleared here because the rethrow skips the reset that follows
                    // fold.
                    openingState.value = false
                    throw error
                }
                reportFailure(error)
            },
        )

        // This line is reached after a handled outcome or after a reported failure that is not a
        // cancellation.
        openingState.value = false
    }

    /**
     * Thrown failures use the same string and tag as the failed outcomes, so ErrorReporter sees
     * both kinds alike.
     */
    private fun reportFailure(error: Throwable) {
        ErrorReporter.report(
            accountRepository,
            R.string.media_couldnt_open,
            "MEDIA_LIBRARY_FILE_OPEN",
            error,
        )
    }

    /**
     * load wraps downloadToCache in a suspend lambda and starts it on the given continuation
     * without interception. It returns the result at once if the download finishes without
     * suspending. Otherwise it returns COROUTINE_SUSPENDED, and the result is later delivered to
     * completion.
     */
    companion object {
        /**
         * The attachment's cached file for the save of a video (MediaSaveContinuation 1): downloadToCache with the
         * caller's continuation, as the Java-shaped body calls it.
         */
        fun load(
            context: Context, controller: ChatController, messageId: String, index: Int,
            media: dev.ipf.marmotkit.MediaAttachmentReferenceFfi, isSelf: Boolean,
            priority: dev.ipf.whitenoise.android.state.AttachmentDownloadPriority, completion: Continuation<Any?>,
        ): Any? = suspend { downloadToCache(context, controller, messageId, index, media, isSelf, priority) }
            .startCoroutineUninterceptedOrReturn(completion)
    }
}
