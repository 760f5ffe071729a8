/*
 * Moves a rotary dial's cursor from a packed pointer position. Kind 0 treats the position as a
 * drag offset: it turns the accumulated anchor into an angle, rotates the dial there under its
 * mutex, then updates the cursor direction. Other kinds place the cursor at the absolute position.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

import kotlin.math.atan2

class RotateCursorTask(val cursor: ColorValue2, val that: PreviewController, val kind: Byte) {
  suspend operator fun invoke() {
    if (kind.toInt() == 0) {
      // High 32 bits carry x and low 32 bits carry y as float bits; the offset accumulates into
      // the anchor.
      that.anchorX = Float.fromBits((cursor.packedValue shr 32).toInt()) + that.anchorX
      that.anchorY = Float.fromBits((cursor.packedValue and 0xffffffffL).toInt()) + that.anchorY

      // Angle from the center to the anchor, turned by a quarter and kept in [0, 2π).
      val rawAngle = atan2(
        that.anchorY - (that.center.value.packedValue and 0xffffffffL).toInt(),
        that.anchorX - (that.center.value.packedValue shr 32).toInt(),
      ) - 1.5707964F
      // Wraps negatives into range, e.g. a raw angle of -π/2 becomes 3π/2.
      val angle = if (rawAngle < 0.0F) rawAngle + 6.2831855F else rawAngle

      val spec = that.animationSpec
      that.dial.animating.value = false

      that.dial.mutex.mutate(MutatePriority.UserInput, DialRotation(that.dial, angle, false, spec))

      updateCursorToDirection(
        dest = that.dial,
        anchorX = that.anchorX,
        anchorY = that.anchorY,
        viewWidth = that.radius(),
        center = that.center.value,
      )
    } else {
      // Here the packed value is an absolute position, not an offset.
      applyCursorForPosition(
        dest = that.dial,
        x = Float.fromBits((cursor.packedValue shr 32).toInt()),
        y = Float.fromBits((cursor.packedValue and 0xffffffffL).toInt()),
        viewWidth = that.radius(),
        discrete = that.discrete,
        center = that.center.value,
        animationSpec = that.animationSpec,
      )
    }
  }
}
