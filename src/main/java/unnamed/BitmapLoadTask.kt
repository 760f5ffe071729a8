package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two merged shapes of one bitmap load.
 *
 * The avatar load of ChatNotificationManager.updateNotification (variant 2, run on the IO
 * dispatcher): the group's and the sender's avatar files of [group] decoded again, the shortcut's
 * bitmap first; an avatar without a reference, or whose file does not decode, keeps the bitmap the
 * group holds.
 *
 * The composer's media preview load (MediaPreviewContent.loadPreviewBitmap's effect, restarted when
 * the uri, the frame flag, the size or the edit revision changes): the picture decoded off the main
 * thread with its longest side at most [maxSide] and its EXIF orientation applied, into [holder]
 * (null when it cannot be read). The prepared edited preview's bytes are shown when there are some,
 * unless [fullFrame] asks for the whole picked picture (reading chosen: the picker passes its
 * preview's loading flag there, so the original shows while the edit is prepared). Its result pairs
 * the bitmap with no second one.
 */
class BitmapLoadTask private constructor(
    private val group: MessageGroup?,
    private val preview: PreparedPhotoPreview?,
    private val maxSide: Int,
    private val fullFrame: Boolean,
    private val context: Context?,
    private val uri: Uri?,
    private val holder: MutableState<Bitmap?>?,
) : suspend (CoroutineScope) -> Pair<Bitmap?, Bitmap?> {

    constructor(
        group: MessageGroup,
        @Suppress("UNUSED_PARAMETER") manager: ChatNotificationManager,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") variant: Byte,
    ) : this(group, null, 0, false, null, null, null)

    constructor(
        preview: PreparedPhotoPreview?,
        maxSide: Int,
        fullFrame: Boolean,
        context: Context,
        uri: Uri,
        holder: MutableState<Bitmap?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null, preview, maxSide, fullFrame, context, uri, holder)

    override suspend operator fun invoke(scope: CoroutineScope): Pair<Bitmap?, Bitmap?> {
        val group = group
        if (group != null) {
            return Pair(decode(group.groupAvatarRef) ?: group.shortcutBitmap, decode(group.senderAvatarRef) ?: group.personBitmap)
        }
        val bitmap = withContext(Dispatchers.IO) { loadPreview() }
        holder!!.value = bitmap
        return Pair(bitmap, null)
    }

    private fun decode(ref: String?): Bitmap? = ref?.let { BitmapFactory.decodeFile(it) }

    private fun loadPreview(): Bitmap? {
        val prepared = preview
        val bytes = if (!fullFrame && prepared != null) {
            prepared.bytes
        } else {
            try {
                context!!.contentResolver.openInputStream(uri!!)?.use { it.readBytes() }
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            } ?: return null
        }
        return ImageDecoder2.decodeDownsampled(maxSide, true, bytes)
    }
}
