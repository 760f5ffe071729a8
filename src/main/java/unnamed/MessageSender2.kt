/*
 * Helpers for the chat composer: a cached send icon, two edits of an EditTextLike buffer that keep
 * its composition and selection in step, placing a View at its Compose node's root offset, and the
 * media and confirmation flows. sendAttachment builds a cache key from the group id and hands five
 * lambdas to readBytes, which tries the cache, then a loader, then a last byte fetch.
 * checkAndConfirm moves between the main and IO dispatchers and stops at the first true step.
 */
package unnamed

import android.view.View

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

object MessageSender2 {

    var imageVector: ImageVector? = null

    fun negateInt(i: Int): Float = i * -1.0f
    val dummy: ReceiptTask = ReceiptTask()

    fun negateFloat(f: Float): Float = f * -1.0f
    fun toFlag(i: Int) = if (i == 0) 1 else 2
    fun getSendIcon(): ImageVector {
        imageVector?.let { return it }

        // autoMirror is set, so the path flips in right-to-left layouts.
        val newVector = ImageVector.Builder(
            name = "AutoMirrored.Filled.Send",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24f, viewportHeight = 24f,
            autoMirror = true,
        ).apply {
            val argument = Color.Black
            val pathBuilder = SolidColor(argument)
            val pathParts = ArrayList<PathNode>(32)

            pathParts.apply {
                add(PathNode.MoveTo(2.01f, 21.0f))
                add(PathNode.LineTo(23.0f, 12.0f))
                add(PathNode.LineTo(2.01f, 3.0f))
                add(PathNode.LineTo(2.0f, 10.0f))
                add(PathNode.RelativeLineTo(15.0f, 2.0f))
                add(PathNode.RelativeLineTo(-15.0f, 2.0f))
                add(PathNode.Close)
            }

            addPath(pathParts, fill = pathBuilder)

        }.build()

        imageVector = newVector
        return newVector
    }

    /**
     * Deletes the text between i and i1, in either order, and shifts any composition to follow the
     * deletion; if the shifted range collapses, the composition is committed with null rather than
     * kept.
     */
    fun setSelection(b: EditTextLike, i: Int, i1: Int) {
        b.editPending = false
        val f0 = b.composition
        val min = minOf(i, i1)
        val max = maxOf(i, i1)
        b.replace(min, max, "")
        if (f0 != null) {
            val s = ChatRowUtils.shiftRange(min, max, 0, f0.packed)
            if (PackedRange.isCollapsed(s)) {
                b.commitComposition(null)
                return
            }
            b.setComposition(PackedRange.startOf(s), PackedRange.endOf(s), null)
        }
    }

    /**
     * Only the part that differs is edited: the two loops skip the shared prefix and suffix. For
     * buffer "hello", range 0 to 5 and sequence "help", "hel" matches, so only 3 to 5 becomes "p".
     */
    fun replaceText(b: EditTextLike, i: Int, i1: Int, sequence: CharSequence) {
        val c1 = b.buffer
        val min = minOf(i, i1)
        val max = maxOf(i, i1)
        var f = min
        var l = max
        var i2 = 0
        var i3 = f
        var s = sequence.length
        var s1 = s

        while (i3 < l && i2 < s1 && sequence[i2] == c1[i3]) {
            i2++
            i3++
        }
        while (l > i3 && s1 > i2 && sequence[s1 - 1] == c1[l - 1]) {
            s1--
            l--
        }
        // Nothing differs, so no edit is made, but the composition is still committed and the
        // highlight cleared.
        if (i3 == l && i2 == s1) {
            b.commitComposition(null)
            b.highlight = null
        } else {
            val text = if (i2 == 0 && s1 == sequence.length) {
                sequence
            } else {
                sequence.subSequence(i2, s1)
            }
            EditTextLike.replaceRange(b, i3, l, text, 0, false, 24)
        }
        // The cursor always lands collapsed after the full sequence, at min plus its length, 4 in
        // the example, edit or not.
        val i4 = sequence.length + min
        b.updateSelection(ComposeUnits.range(i4, i4))
    }


    fun layoutView(view: View, jw: ComposeNodeInit) {
        val cv = jw.nodes
        val c: CoordinateSource = cv.outerNode as CoordinateSource
        // The Long packs two Float bit patterns, the high 32 bits used as left and the low 32 as
        // top, each rounded to whole pixels.
        val l = c.toRootOffset(0L)
        val round = Math.round(Float.fromBits((l shr 32).toInt()))
        val round1 = Math.round(Float.fromBits((l and 0xffffffffL).toInt()))
        view.layout(round, round1, view.measuredWidth + round, view.measuredHeight + round1)
    }

    suspend fun sendAttachment(
        accountRepository: AccountRepository,
        groupId: GroupId,
        ffi: MediaAttachmentReferenceFfi,
        callback: AttachmentCallback,
        source: AttachmentSource?,
        flags: Int
    ): Any? {
        // For flags 24, both bits hold: isComposing is true and isTyping is null.
        val isComposing = flags and 8 != 0
        val isTyping = if (flags and 16 != 0) null else source

        val cacheKey = MessageUtilsKt.buildCacheKey(
            groupId.scope,
            groupId.ownerId,
            groupId.variant,
            groupId.hash
        )

        // readBytes calls these in order: cache read, loader, a call with freshly loaded bytes, a
        // step after any success, and the last only when no source came back.
        return readBytes(
            SignInSetupCoroutine(accountRepository, cacheKey, null, 0),
            SuspendingRequestLambda(accountRepository, cacheKey, null, 0),
            ExternalSignerSuspendLambda(accountRepository, cacheKey, null, 0),
            MarmotSuspendLambda(callback, isComposing, accountRepository, groupId, null),
            MediaDownloadCoroutine(isTyping, accountRepository, groupId, ffi, callback, isComposing, null)
        )
    }

    suspend fun checkAndConfirm(s: String, b2a: EventChannel, bh: Connector): Any? {
        // A true from the main-thread step ends the check before the IO step runs.
        val firstResult = ContextSwitcher.runOn(UiDispatchers.main.immediate, ConfirmStepLambda(b2a, s, null, 0)) as Boolean
        if (firstResult) {
            return true
        }
        val secondResult = ContextSwitcher.runOn(IoScheduler.shared, ConfirmStepLambda(bh, s, null, 1)) as Boolean
        if (!secondResult) {
            return ContextSwitcher.runOn(UiDispatchers.main.immediate, ConfirmStepLambda(b2a, s, null, 2))
        }
        return true
    }


    suspend fun readBytes(
        a: SignInSetupCoroutine,
        c1: SuspendingRequestLambda,
        e: ExternalSignerSuspendLambda,
        j: MarmotSuspendLambda,
        c0: MediaDownloadCoroutine
    ): MediaSource {
        // A cache hit skips the loader and is never passed to e.
        val cached = a() as ByteArray?
        val context = coroutineContext
        val holder = SourceHolder()
        var source: MediaSource? = null
        try {
            source = if (cached != null) {
                MediaBytes(cached)
            } else {
                // The loader may leave a source in holder before finishing; holder is cleared once
                // it returns, so the catches close either that source or the returned one.
                c1(ContextTask(context, 9), HolderCallback(holder, 1)) as MediaSource?
            }
            holder.value = null
            if (source != null) {
                if (source is MediaBytes && cached == null) {
                    e(source.bytes)
                }
                j()
                return source
            }
        } catch (ex: CancellationException) {
            // Close whichever source was produced before rethrowing
            (source ?: holder.value as MediaSource?)?.close()
            throw ex
        } catch (ex: Throwable) {
            (source ?: holder.value as MediaSource?)?.close()
            throw ex
        }
        // Reached only when the loader returned null; these bytes skip e and j.
        return MediaBytes(c0() as ByteArray)
    }
}
