package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The avatar load of ChatNotificationManager.updateNotification (variant 2, run on the IO
 * dispatcher): the group's and the sender's avatar files of [group] decoded again, the shortcut's
 * bitmap first; an avatar without a reference, or whose file does not decode, keeps the bitmap the
 * group holds. MediaPreviewContent's seven-argument BitmapLoadTask is another merged shape (open).
 */
class BitmapLoadTask(
    private val group: MessageGroup,
    @Suppress("UNUSED_PARAMETER") manager: ChatNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : suspend (CoroutineScope) -> Pair<Bitmap?, Bitmap?> {

    override suspend operator fun invoke(scope: CoroutineScope): Pair<Bitmap?, Bitmap?> =
        Pair(decode(group.groupAvatarRef) ?: group.shortcutBitmap, decode(group.senderAvatarRef) ?: group.personBitmap)

    private fun decode(ref: String?): Bitmap? = ref?.let { BitmapFactory.decodeFile(it) }
}
