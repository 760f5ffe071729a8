package unnamed

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import dev.ipf.marmotkit.AppGroupRecordFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Names that MarmotSuspendLambda's kinds cast to and call, under the project's own classes where one does the job.
 */

/** Kind 5's receiver: the share sheet's state, for which the shared-to conversation is looked up. */
typealias ShareViewModel = ShareState

/** Kind 5 reads the app's published conversation shortcuts (ShortcutPublisher) and picks the one with the share's id. */
typealias ShareTargets = ShortcutPublisher


/**
 * A group as kind 9 loads it to tell whether the account still takes part in it: the group's [record], whose self
 * membership and pending confirmation decide.
 */
class GroupSnapshot(val record: AppGroupRecordFfi)

/** Kind 9's load: the group [groupId] of the active account as the core holds it, for a frame with its own continuation. */
fun AccountManager.loadGroup(groupId: String, continuation: Continuation<Any?>): Any? =
    suspend {
        val account = getActivePubkeyHex() ?: throw IllegalStateException("No active account")
        GroupSnapshot(runInBackground { it.groupDetails(account, groupId).group })
    }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The answer to a runtime permission request (MarmotSuspendLambda 6): granted; to be explained first (the caller shows
 * its rationale and keeps no outcome); denied.
 */
enum class PermissionResult { Granted, ShowRationale, Denied }

/**
 * Asks for one runtime [permission] for [activity] (MarmotSuspendLambda 6) and waits for the answer. The result
 * launcher is registered as it is made, so it is made before the activity starts, as registerForActivityResult asks.
 */
class PermissionRequester(private val activity: ComponentActivity, private val permission: String) {
    private var answer: CompletableDeferred<Boolean>? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        answer?.complete(granted)
    }

    suspend fun request(): PermissionResult {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return PermissionResult.Granted
        if (activity.shouldShowRequestPermissionRationale(permission)) return PermissionResult.ShowRationale
        val pending = CompletableDeferred<Boolean>()
        answer = pending
        launcher.launch(permission)
        return if (pending.await()) PermissionResult.Granted else PermissionResult.Denied
    }
}

/** [PermissionRequester.request] as kind 6 calls it, with its own continuation. */
fun PermissionRequester.request(continuation: Continuation<Any?>): Any? =
    suspend { request() }.startCoroutineUninterceptedOrReturn(continuation)

/** Writes one payload into a file under a name (MarmotSuspendLambda 10). */
fun interface PayloadWriter {
    fun write(file: File, name: String)
}

/** The files being written: one write at a time per file path (MarmotSuspendLambda 10). */
object FileLocks {
    @JvmField val queue = KeyedRunner()
}

/**
 * Kind 10's write, run through [FileLocks.queue] under the file's path: [writer] writes [file] under [name] on the IO
 * dispatcher. [completion] is the compiled lambda's, null there; [kind] is 5, the only one this form builds.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FileTaskBlock(file: File, name: String, writer: PayloadWriter, completion: Continuation<Any?>?, kind: Int): suspend () -> Any? =
    { withContext(Dispatchers.IO) { writer.write(file, name) } }
