package unnamed

import android.graphics.Rect
import android.view.View
import androidx.camera.core.ImageInfo
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.internal.CameraCaptureResultImageInfo
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import okhttp3.Call
import okhttp3.Response
import kotlinx.coroutines.CompletableDeferred

// The library names CompositeHandler's roles use under R8's names (checked with javap on the build's jars).

/** A text view's emoji helper (emoji2-views-helper), made for the TextView it serves. */
typealias TextWatcherAdapter = EmojiTextViewHelper

/** A camera image's info read from its capture result (camera-core). */
typealias tx0 = CameraCaptureResultImageInfo

/** camera-core's AsyncFunction: a step that answers a future. */
typealias a44 = AsyncFunction<Any?, Any?>

/** Guava's ListenableFuture. */
typealias l55 = ListenableFuture<Any?>

/** androidx.arch's Function (core-common). */
typealias xy3 = androidx.arch.core.util.Function<Any?, Any?>

/** A RecyclerView child's layout params (the decoration insets kept with them). */
typealias aq7 = RecyclerView.LayoutParams

/** A RecyclerView's layout manager. */
typealias zp7 = RecyclerView.LayoutManager

/** OkHttp's call and response. */
typealias tm7 = Call
typealias wu7 = Response

/** Guava's SettableFuture, as an HTTP call's result waits in it. */
typealias xa8 = SettableFuture<Any?>

/**
 * The capture result of an image that came with none but its timestamp: camera-core's
 * VirtualCameraCaptureResult with the tags, over the base result when there is one.
 */
fun u70(timestamp: Long, base: CameraCaptureResult?, tags: TagBundle): CameraCaptureResult =
    if (base != null) VirtualCameraCaptureResult(tags, base) else VirtualCameraCaptureResult(tags, timestamp)

/** The image's timestamp. */
fun ImageInfo.c(): Long = timestamp

fun xy3.apply_2(t: Any?): Any? = apply(t)

private val decorInsetsField by lazy {
    RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets").apply { isAccessible = true }
}

/** The insets the list's item decorations add around the child (RecyclerView keeps them in the params). */
val aq7.b: Rect get() = decorInsetsField.get(this) as Rect

/** The layout manager's top and bottom padding, its height, a child by index. */
fun zp7.F(): Int = paddingTop

fun zp7.C(): Int = paddingBottom

val zp7.n: Int get() = height

fun zp7.t(index: Int): View? = getChildAt(index)


/** What runs when a job completes, with its failure or null (kotlinx.coroutines' completion handler shape). */
typealias z34 = (Throwable?) -> Unit

/** kotlinx.coroutines' CompletableDeferred (NAMES: hn1). */
typealias hn1 = CompletableDeferred<Any?>

/** Runs [handler] when this deferred completes; the handle answered removes it again. */
fun hn1.g(handler: z34): Any? = invokeOnCompletion(handler)
