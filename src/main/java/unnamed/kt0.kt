package unnamed

import androidx.compose.material3.ButtonDefaults

/**
 * material3's ButtonDefaults' sizes under their shrunk names: c MinWidth, e() MinHeight, in dp
 * (SwitchedLambda 17 is Button's content row: defaultMinSize(c, e()) then the content padding).
 */
object kt0 {
    @JvmField
    val c: Float = ButtonDefaults.MinWidth.value

    @JvmStatic
    fun e(): Float = ButtonDefaults.MinHeight.value
}
