/*
 * Wraps Compose's changedToUp: a change counts as released when the pointer went up.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

/** Compose's pointer change checks. */
object ChangeChecks {
    fun isReleased(change: PointerInputChange): Boolean = change.changedToUp()
}
