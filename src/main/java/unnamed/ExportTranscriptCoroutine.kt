package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import java.io.File
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chat's transcript export (PendingStateAction 7 raises [busy] and launches it in the app state's scope): every
 * timeline message that the core holds of the chat for the reading account, written as the transcript's JSON
 * (SuspendActionLambda2 11) into the cache's transcripts folder (WorkerCoroutine 5) and offered through the share
 * chooser on [launcher] (WorkerCoroutine 11). A failed export puts [failureText] into [errorState]. However it ends,
 * [busy] goes back to false, so that another export can start.
 */
class ExportTranscriptCoroutine(
    private val chat: ChatController,
    private val context: Context,
    private val appState: AccountManager,
    private val failureText: String?,
    private val errorState: MutableState<Any?>,
    private val launcher: LauncherDelegate,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function1<Continuation<Unit>, Any?> {
    override fun invoke(continuation: Continuation<Unit>): Any? =
        suspend { export() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun export() {
        try {
            val account = chat.accountKey ?: return
            val exportedAt = Instant.now()
            val file = withContext(Dispatchers.IO) {
                val records = appState.marmot.timelineMessages(
                    account,
                    TimelineMessageQueryFfi(chat.groupIdHex, null, null, null, null, null, null),
                ).messages
                val json = SuspendActionLambda2(chat, records, exportedAt, null, 11.toByte()).invokeSuspend(Unit) as ByteArray
                WorkerCoroutine(context.cacheDir, json, chat, exportedAt, null, 5.toByte()).invokeSuspend(Unit) as File
            }
            withContext(Dispatchers.Main) {
                WorkerCoroutine(launcher, context, file, oq7(), null, 11.toByte()).invokeSuspend(Unit)
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            errorState.value = failureText
        } finally {
            busy.value = false
        }
    }
}
