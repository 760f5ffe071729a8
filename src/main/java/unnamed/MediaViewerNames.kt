package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The media viewer's values (MediaComposablesKt: MediaViewer, MediaViewerPager, MediaPager,
// parseVersion) and the page fields under the names the viewer reads them by; below, the types and the
// library calls of its scaffold and zoomable image under R8's names (Kotlin callers only).

/** A page's message id (MediaViewerPage.messageIdHex). */
val MediaViewerPage.messageId: String get() = messageIdHex

/** A page's attachment reference. */
val MediaViewerPage.attachment get() = reference

/** When the page's message was recorded, in seconds. */
val MediaViewerPage.createdAtSec: Long get() = recordedAt

/** Whether the page's message is the account's own. */
val MediaViewerPage.isSelf: Boolean get() = mine

/** The selected attachment's message id. */
val ConversationMediaViewerAttachmentId.messageId: String get() = messageIdHex

/** The pages the viewer shows after the opened message's pages are merged in, and the page it opens at. */
data class MediaPageSelection(val initialIndex: Int, val pages: List<MediaViewerPage>)

/**
 * What identifies a page across list changes: its message and attachment (MediaKey to ListItemContent2). The pager
 * keeps its pages' saved state under it, so it is one of the values a Bundle stores (Serializable).
 */
data class MediaKey(val messageId: String, val attachmentIndex: Int) : java.io.Serializable

/** The page key under the name MediaComposablesKt builds it by. */
typealias MediaPageKey = MediaKey

/**
 * The pager's state with the page it shows and that page's index, as the Java holders type it: BackupScreenContent
 * (MessageListener) and AttachmentSender (ls5), the viewer's content that hands it from MediaViewerPager to MediaPager.
 */
interface MessageListener {
    val pagerState: PagerState
    val currentIndex: Int
    val page: MediaViewerPage
}

/** The position MediaViewerPager builds (AttachmentSender's `ls5`). */
data class ls5(
    override val pagerState: PagerState,
    override val currentIndex: Int,
    override val page: MediaViewerPage,
) : MessageListener

/** The position under the name MediaComposablesKt types it by (MediaPager takes what BackupScreenContent hands on). */
typealias MediaPagerPosition = MessageListener

/** The position of [page] at [currentIndex] in [pagerState], as MediaViewerPager builds it. */
fun MediaPagerPosition(pagerState: PagerState, currentIndex: Int, page: MediaViewerPage): ls5 = ls5(pagerState, currentIndex, page)

/** A release version read as "major.minor.patch[-suffix]" (an empty suffix for a release). */
data class ParsedVersion(val suffix: String, val major: Int, val minor: Int, val patch: Int)

/** The viewer's loaded picture (ZoomableMediaImage's image state): the media card's [MediaResult2]. */
typealias cq2 = MediaResult2

/** A decoded still picture ([MediaError]); the viewer reads its bitmap as `a`. */
typealias bq2 = MediaError

/** An animated picture ([MediaResultAnimated]); the viewer reads its drawable as `a`. */
typealias aq2 = MediaResultAnimated

/** A still picture's bitmap. */
val MediaError.a: Bitmap get() = bitmap

/** An animated picture's drawable. */
val MediaResultAnimated.a: AnimatedImageDrawable get() = drawable

/** The priority an attachment's bytes are loaded with (loadMediaBytes' last value). */
typealias y50 = AttachmentDownloadPriority

/** A Bitmap as Compose draws it. */
fun cp(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** [modifier] aligned in the box (BoxScope.align). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

/**
 * [insets] limited to [sides] (WindowInsets.only), the sides given as WindowInsetsSides' bits: Top 16, Bottom 32,
 * and in the low four bits Left 10, Right 5, Start 9, End 6 (Horizontal is 15).
 */
fun i35(insets: WindowInsets, sides: Int): WindowInsets {
    var limit: WindowInsetsSides? = null
    for ((bits, side) in listOf(16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom, 10 to WindowInsetsSides.Left,
            5 to WindowInsetsSides.Right, 9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End)) {
        if ((sides and bits) == bits) limit = limit?.plus(side) ?: side
    }
    return if (limit != null) insets.only(limit) else WindowInsets(0, 0, 0, 0)
}

/**
 * A background in [shape] (foundation's background element): [brush] over [color]; bit 0 of [defaults] set means no
 * color was given.
 */
fun zi0(color: Long, brush: Brush?, shape: Shape, defaults: Int): Modifier {
    val colored = if ((defaults and 1) == 0) Modifier.background(Color(color.toULong()), shape) else Modifier
    return if (brush != null) colored.background(brush, shape) else colored
}

/** Brush's gradients. */
object jxa {
    /**
     * A vertical gradient through [colors] (the viewer's caption backdrop, clear above and dark below): **reading
     * chosen**, from the one caller.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)
}

/** A remembered composable block run in its receiver scope (ComposableLambda's three-value invoke, as invokeInScope). */
fun ComposableLambda.e(scope: Any?, composer: Composer, changed: Int) = invokeInScope(scope, composer, changed)

/**
 * ZoomableMediaImage's load effect (its LaunchedEffect block, keyed by the media key, the retry count and [active]):
 * the first commit's MediaAttachmentLoader2, which takes the same eight values in this order and which nothing else
 * creates. [continuation] is the block's own (null when it is built).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun hs5(
    active: Boolean,
    chatController: ChatController,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    isSelf: Boolean,
    imageState: MutableState<Any?>,
    failedState: MutableState<Any?>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit {
    val loader = MediaAttachmentLoader2(active, chatController, messageId, attachmentIndex, attachment, isSelf,
        imageState as MutableState<MediaResult2?>, failedState as MutableState<Boolean>)
    return { loader.invoke() }
}
