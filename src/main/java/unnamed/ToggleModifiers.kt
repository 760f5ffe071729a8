package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** foundation's Modifier.toggleable under the Java callers' names (cjb.c). */
object ToggleModifiers {
    /**
     * modifier.toggleable(value, enabled, role, interactionSource, onValueChange) with its `$default` mask: bit 1
     * enabled (true), bit 2 role (null), bit 3 interactionSource (null; R8 dropped that argument, always at its
     * default, so it is not taken here).
     */
    @JvmStatic
    @JvmName("toggleable")
    fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Unit,
                   mask: Int): Modifier =
        modifier.toggleable(value = value, enabled = if (mask and 2 != 0) true else enabled,
            role = if (mask and 4 != 0) null else role, interactionSource = null, onValueChange = onValueChange)
}
