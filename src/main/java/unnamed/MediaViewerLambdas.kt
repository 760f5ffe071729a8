package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import dev.ipf.whitenoise.android.R
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The media viewer's lambdas (MediaComposablesKt: MediaViewer, MediaViewerPager, MediaPager, ZoomableMediaImage)
// under the names the viewer builds them by, each with only the kinds it builds.

/** The pager's state (MediaViewerPager's rememberSaveable): the project's DefaultPagerState, [ScaledEntry]. */
typealias jt2 = ScaledEntry

/** Where the pager state reads its page count from. */
val ScaledEntry.G: MutableState<Function0<*>> get() = pageCountState

/** The pager's current page as an int state: reading it reads [PagerState.currentPage], writing it scrolls there. */
val ScaledEntry.Z: MutableIntState get() = CurrentPageState(this)

/** [PagerState.currentPage] as a [MutableIntState]. */
class CurrentPageState(private val state: PagerState) : MutableIntState {
    override var intValue: Int
        get() = state.currentPage
        set(value) = state.requestScrollToPage(value)

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = { intValue = it }
}

/** The viewer's default callbacks (onDismiss: kinds 22 and 24; onPageSettled: kind 23): they do nothing. */
class oh5(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}

/** The pager's page count (kind 2): the number of [pages]. */
class it2(@JvmField val kind: Byte, @JvmField val pages: List<*>) : Function0<Any?> {
    override fun invoke(): Any? = pages.size
}

/** The pager state's initializer (kind 1): a pager at [page], no offset, its count read from [pageCount]. */
class f33(@JvmField val page: Int, @JvmField val pageCount: Function0<*>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = ScaledEntry(0f, page, pageCount)
}

/** The pager's item key (kind 3): the key of the page at the index, so a page keeps its place when pages move. */
class bs0(@JvmField val kind: Byte, @JvmField val pages: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val page = pages[index as Int] as MediaViewerPage
        return MediaPageKey(page.messageId, page.attachmentIndex)
    }
}

/** The pager's semantics (kind 26): [description] as its content description. */
class kh2(@JvmField val description: String, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = description
        return Unit
    }
}

/** The retry button of a failed load (kind 0): one more try, which keys the load effect anew. */
class yr5(@JvmField val retryCount: MutableIntState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        retryCount.intValue += 1
        return Unit
    }
}

/** The opened message's pages as a list of their own (MediaViewer's merge inserts them among the others). */
fun <T> ii5(pages: Collection<T>): List<T> = ArrayList(pages)

/**
 * MediaViewerPager's effect, keyed on the pager state and the pages: each page the pager settles on becomes the
 * last known index and the current key, which the viewer follows when the page list changes.
 */
class up5(
    @JvmField val pagerState: PagerState,
    @JvmField val pages: List<MediaViewerPage>,
    @JvmField val lastIndex: MutableIntState,
    @JvmField val currentKey: MutableState<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { follow() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun follow() {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page in pages.indices) {
                lastIndex.intValue = page
                currentKey.value = MediaPageKey(pages[page].messageId, pages[page].attachmentIndex)
            }
        }
    }
}

/**
 * Pointer input of MediaComposablesKt, by kind:
 * - 0 (TextFieldCursorHandle, keyed on the cursor drag observer and the manager): the cursor handle's gestures, its
 *   down/up and its drag, handed to the observer ([first], a w29) as foundation's detectDownAndDragGesturesWithObserver;
 * - 1 (ZoomableMediaImage's double tap, keyed on its two callbacks [first], [second]): the picture goes back to its
 *   fitted size and place, scale 1 and no pan, as the zoomable image's (DragGestureCallback) does.
 */
class mj2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        if (kind.toInt() == 0) {
            detectCursorHandleGestures(this, first as PlaybackListener)
            return
        }
        detectTapGestures(onDoubleTap = {
            ((first as MutableState<*>).value as Function1<Any?, Any?>).invoke(1f)
            ((second as MutableState<*>).value as Function1<Any?, Any?>).invoke(Offset.Zero)
        })
    }
}

/**
 * The viewer scaffold's fixed contents (MediaViewerScaffold), its icons white on the viewer's black as its title is:
 * [a] the navigation button's, the way back; [b] the first action's, save (AttachmentSender hands it the action with
 * the snackbar); [c_2] the second's, share (the action with the app state, which the viewer's share reports through);
 * [d] its snackbar host's snackbar, material3's as SnackbarHost gives it by default.
 */
object c1b {
    private val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = Color.White) }
    private val save: @Composable () -> Unit = { Icon(Icons.Filled.Download, stringResource(R.string.shared_media_save), tint = Color.White) }
    private val share: @Composable () -> Unit = { Icon(Icons.Filled.Share, stringResource(R.string.shared_media_share), tint = Color.White) }

    // ComposableLambdas (Function2 to Kotlin), so that eo9.h takes them as an IconButton's content, not a TextButton's
    @JvmField
    val a: ComposableLambda = composableLambdaInstance(-1461216422, false, back)

    @JvmField
    val b: ComposableLambda = composableLambdaInstance(-1461216423, false, save)

    @JvmField
    val c_2: ComposableLambda = composableLambdaInstance(-1461216424, false, share)

    private val snackbar: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }

    @JvmField
    val d: ComposableLambda = composableLambdaInstance(-1461216425, false, snackbar)
}

/**
 * The reference of another's media whose source epoch is not known yet, read again before its load (loadMediaBytes'
 * kind 2): the conversation's current reference for the message's attachment, else the one the viewer had.
 */
class pr5(
    @JvmField val chatController: ChatController,
    @JvmField val messageId: String,
    @JvmField val attachmentIndex: Int,
    @JvmField val attachment: MediaAttachmentReferenceFfi,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = chatController.resolveAttachment(messageId, attachmentIndex, attachment)
}

/** An own message's media still held by its send, as the viewer reads it: the send's [PendingAttachment]. */
typealias CachedMediaEntry = PendingAttachment
