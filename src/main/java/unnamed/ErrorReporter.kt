package unnamed

import android.util.Log
import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An operation's failure: logged under the operation's tag (GROUP_IMAGE_PREPARE, CHAT_MUTE_UPDATE,
 * ...) with its error, and shown to the user as a long toast of the operation's message, with the
 * detail's text on a second line when one is given.
 */
object ErrorReporter {
    @JvmStatic
    @JvmOverloads
    fun report(appState: AccountManager, messageRes: Int, tag: String, error: Throwable, detail: ToastText? = null) {
        Log.e(tag, "operation failed", error)
        val context = appState.appContext
        val message = context.getString(messageRes)
        val text = if (detail == null) message else message + "\n" + detail.resolve(context)
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /**
     * An operation's failure as the screen that shows it keeps it (BackgroundWorkCoroutine2's invite of a
     * member already in the group, posted to the conversation): the user's [message], the diagnostic
     * "Operation: TAG" over the error (as the conversation's load errors give it), and whether a retry
     * may help. [defaults] is the caller's mask of omitted arguments: bit 3 set, [retryable] is its
     * default, false.
     */
    @JvmStatic
    fun createError(tag: String, error: Throwable, message: ToastText, retryable: Boolean, defaults: Int): ErrorPresentation =
        ErrorPresentation(message, "Operation: $tag\n$error", if (defaults and 8 != 0) false else retryable)

    @JvmStatic
    fun reportWithDetail(appState: AccountManager, messageRes: Int, tag: String, error: Throwable, detail: ToastText) =
        report(appState, messageRes, tag, error, detail)

    /**
     * The attachment cache's one permission-recovery claim (PermissionRecoveryCheck's `config`:
     * every check works on this pinner while holding CachePinner.lock).
     */
    @JvmField
    val config = CachePinner()

    /**
     * The attachment whose install is being refreshed now; PermissionRecoveryCheck neither
     * releases nor takes a claim for it. Null while none is.
     */
    @JvmField
    @Volatile
    var refreshJob: GroupId? = null

    /** A video's play mark (MediaAttachmentContent2 beside R.string.reply_media_video): material's Filled.PlayArrow. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.PlayArrow

    /** The read-aloud bar's play button (ComposableLambdaDispatcher 6, beside R.string.tts_bar_play): material's Filled.PlayArrow, as icon(). */
    @JvmStatic
    fun a(): ImageVector = icon()
}
