/*
 * Forwards the node holder, scale, clip flag and the two states' current values to
 * CalendarUtils.canScrollVertically.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class OffsetAnimationLambda(
  private val nodeHolder: FloatView,
  private val scale: Float,
  private val clip: Boolean,
  private val offset: MutableState<*>,
  private val size: MutableState<*>,
) {
  suspend fun invokeSuspend() {
    // Each run reads the states again; offset must hold an Offset and size an IntOffset, whose
    // packed value is passed.
    CalendarUtils.canScrollVertically(
      nodeHolder,
      (offset.value as Offset).x,
      (offset.value as Offset).y,
      scale,
      clip,
      (size.value as androidx.compose.ui.unit.IntOffset).packedValue,
      ByteValueFactory(0),
    )
  }
}
