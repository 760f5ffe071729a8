package unnamed

import android.graphics.Rect
import android.view.View
import androidx.camera.core.ImageInfo
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CompletableDeferred
import androidx.arch.core.util.Function

// The library names CompositeHandler's roles use under R8's names (checked with javap on the build's jars).










/**
 * The capture result of an image that came with none but its timestamp: camera-core's
 * VirtualCameraCaptureResult with the tags, over the base result when there is one.
 */
fun u70(timestamp: Long, base: CameraCaptureResult?, tags: TagBundle): CameraCaptureResult =
    if (base != null) VirtualCameraCaptureResult(tags, base) else VirtualCameraCaptureResult(tags, timestamp)

/** The image's timestamp. */
fun ImageInfo.c(): Long = timestamp

fun Function<Any?, Any?>.apply_2(t: Any?): Any? = apply(t)

private val decorInsetsField by lazy {
    RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets").apply { isAccessible = true }
}

/** The insets the list's item decorations add around the child (RecyclerView keeps them in the params). */
val RecyclerView.LayoutParams.b: Rect get() = decorInsetsField.get(this) as Rect

/** The layout manager's top and bottom padding, its height, a child by index. */
fun RecyclerView.LayoutManager.F(): Int = paddingTop

fun RecyclerView.LayoutManager.C(): Int = paddingBottom

val RecyclerView.LayoutManager.n: Int get() = height

fun RecyclerView.LayoutManager.t(index: Int): View? = getChildAt(index)


/** What runs when a job completes, with its failure or null (kotlinx.coroutines' completion handler shape). */
typealias z34 = (Throwable?) -> Unit


/** Runs [handler] when this deferred completes; the handle answered removes it again. */
fun CompletableDeferred<Any?>.g(handler: z34): Any? = invokeOnCompletion(handler)
