/*
 * Loads media bytes for the current group with a fallback lookup, computes a selection handle
 * position for a text field drag, and runs a prepare, check, apply and finish sequence for a sync
 * target. computeHandleOffset works on Longs that pack two 32-bit floats, x in the high half and y
 * in the low half. Whenever it cannot place a position, it returns the value that its own comment
 * ties to an unspecified position. checkAndUpdate runs preparation, the readiness check and the
 * finish step on the immediate main dispatcher, with applyChange in between.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed
import androidx.compose.foundation.text.Handle as FieldHandle
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState as TextStateHolder
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState as HandleDragState
import androidx.compose.foundation.text.input.internal.TextLayoutState as TextLayoutHolder
import unnamed.ChatController as GroupSession
import unnamed.ChatSupport as MediaKeys

import kotlin.math.abs
import androidx.compose.runtime.internal.composableLambdaInstance

object MessageMediaUtils {

    val MEDIA_KEY = ComposableBlock(1459569918,false,ComposeSlotLambdas(19.toByte()));
    val SIZE_KEY = ComposableBlock(1444809276,false,ComposeSlotLambdas(20.toByte()));
    val OFFSET_KEY = ComposableBlock(-1874830633,false,ComposeBodyLambdas(14.toByte()));


    @JvmField var cachedHelper: androidx.compose.ui.graphics.vector.ImageVector? = null


    /**
     * With no mediaRoot, null is returned and no lookup runs.
     */
    suspend fun fetchMediaBytes(session: GroupSession, name: String, index: Int): ByteArray? {
        val mediaRoot = session.mediaRoot

        if(mediaRoot != null) {
            val key = MediaKeys.buildPath(mediaRoot, session.currentGroup().groupIdHex, index, name)
            // Falls back to the IO scheduler when the first lookup returns nothing.
            return ContextRunner.runOn(MainDispatcherHolder.dispatcher.immediate, MediaLoadLambdas(2.toByte(), null, session, key)) as ByteArray? ?: run {
                // The IO lookup's result is returned as it is, even when it is null.
                return ContextRunner.runOn(BlockingIoScheduler, MediaLoadLambdas(3.toByte(), null, session, key)) as ByteArray?
            }
        }

        return null
    }


    @JvmStatic
    fun computeHandleOffset(
        textState: TextStateHolder,
        dragState: HandleDragState,
        layoutState: TextLayoutHolder,
        containerSize: Long
    ): Long {
        val n = dragState.dragPosition()
        // Clears the top bit of each 32-bit half, so the comparison ignores the sign of each half.
        val n1 = 0x7fffffff7fffffffL and n

        // No position while the drag position is unspecified or the text is empty.
        if (n1 == 9205357640488583168L || textState.currentValue().text.length == 0) {
            return 9205357640488583168L
        }

        val selection = textState.currentValue().selection
        // With no handle being dragged there is nothing to place.
        val handle = dragState.draggingHandle() ?: return 9205357640488583168L
        // A cursor and a selection start both use the selection start offset.
        val l1 = when (handle) {
            FieldHandle.Cursor, FieldHandle.SelectionStart -> selection.start.toLong()
            FieldHandle.SelectionEnd -> selection.end.toLong()
        }

        val layout = layoutState.layoutResult() ?: return 9205357640488583168L
        val i = l1.toInt()
        // The drag's x coordinate is the float stored in the high 32 bits.
        val f = Float.fromBits((n shr 32).toInt())
        val line = layout.paragraphs.lineForOffset(i)
        val f2 = layout.lineLeft(line)
        val g = layout.lineRight(line)
        // Ordering the two edges keeps the clamp range valid whichever of lineLeft and lineRight
        // is larger.
        val min = minOf(f2, g)
        val max = maxOf(f2, g)
        val clampedX = RangeMath.clamp(f, min, max)

        // Drag position too far outside the line's horizontal range.
        if (containerSize != 0L && abs(f - clampedX) > ((containerSize shr 32).toInt() / 2)) {
            return 9205357640488583168L
        }

        val f3 = layout.paragraphs.lineTop(line)
        // y is the line's vertical middle; for example, a top of 10 and a bottom of 30 give 20.
        val f1 = (layout.paragraphs.lineBottom(line) - f3) / 2.0f + f3
        // Packs the clamped x into the high half and the middle y into the low half.
        var l2 = (clampedX.toRawBits().toLong() shl 32) or
            (f1.toRawBits().toLong() and 0xffffffffL)

        val coordinates = layoutState.textCoordinates()?.takeIf { it.isAttached() }
        if (coordinates != null) {
            // Shifts the point by the text coordinates' origin when those coordinates are
            // attached.
            l2 = OffsetMath.offsetBy(l2, CoordinateHelpers.originOf(coordinates))
        }

        // The point is mapped into container coordinates only when both the text and container
        // coordinates are attached; otherwise the shifted point is returned.
        val source = layoutState.textCoordinates()?.takeIf { it.isAttached() }
        if (source != null) {
            val mapped = layoutState.containerCoordinatesState.value
                ?.takeIf { it.isAttached() }
                ?.mapFrom(source, l2)
            if (mapped != null) {
                l2 = mapped
            }
        }

        return l2
    }

    @JvmStatic
    suspend fun checkAndUpdate(target: SyncTarget, request: ChangeRequest): Boolean {
        val prepared = ContextRunner.runOn(MainDispatcherHolder.dispatcher.immediate, SyncStepLambdas(request, target, null, 26.toByte())) as PreparedState

        val ready = ContextRunner.runOn(MainDispatcherHolder.dispatcher.immediate, SyncStepLambdas(target, prepared, null, 25.toByte())) as Boolean

        // When the target is not ready, applyChange is never called.
        if(!ready) {
            return false
        }

        // applyChange runs on the caller's context, and its result is handed to the finish step,
        // whose value becomes the return value.
        val applied = target.applyChange(request) as Boolean

        return ContextRunner.runOn(MainDispatcherHolder.dispatcher.immediate, SyncFinishLambda(target, prepared, applied, null))
    }

}
