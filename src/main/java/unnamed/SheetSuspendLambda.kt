@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A bottom sheet's move, launched by the sheet's semantics actions once the sheet confirms it (as material3's
 * modal sheet launches its state's expand or partialExpand): kind 4 expands the sheet (StateAction 8, the sheet's
 * expand action), kind 1 hides it (DispatchedLambda 4's dismiss, as SheetAction), any other kind (5: ActionLambda 20,
 * its collapse action; 0: DispatchedLambda 4's back from the expanded sheet) takes it to its partially expanded
 * position. Built in the callers' form (sheet, creation frame, kind); the frame is unused, since launch hands the
 * block its own continuation. Without a sheet there is nothing to move.
 */
open class SheetSuspendLambda(
    private val sheet: SheetState?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val target = sheet ?: return Unit
        val move: suspend () -> Unit = when (kind.toInt()) {
            4 -> { { target.expand() } }
            1 -> { { target.hide() } }
            else -> { { target.partialExpand() } }
        }
        return move.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Whether the sheet lets itself be moved to [value] (its confirmValueChange, which material3 keeps internal). */
fun SheetState.confirmsValueChange(value: SheetValue): Boolean = this.confirmValueChange.invoke(value)
