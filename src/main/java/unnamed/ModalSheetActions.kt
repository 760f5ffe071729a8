@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A modal sheet's moves that BottomSheetStateEffect launches, by kind: 2 expands the sheet (a drag handle's tap on a
 * partly expanded sheet), 3 shows it (on a hidden one), 6 and 8 hide it (a dismiss that the sheet's confirmValueChange
 * allows), 9 brings an expanded sheet back to partly expanded (a back press), 10 hides it (a back press with no partly
 * expanded anchor). The completion is the compiled lambda's, null at the call.
 */
class op0(
    private val sheet: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> sheet.expand()
            3 -> sheet.show()
            6, 8, 10 -> sheet.hide()
            9 -> sheet.partialExpand()
            else -> error("op0: unknown kind $kind")
        }
    }
}

/**
 * Kinds 0 and 2: when the hide that a dismiss launched has ended, the sheet's dismiss request ([onDismiss]) runs if
 * the sheet is no longer visible (a hide that a drag cancelled leaves it shown).
 */
class hp0(private val sheet: SheetState, private val onDismiss: yx3, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        check(kind.toInt() == 0 || kind.toInt() == 2) { "hp0: unknown kind $kind" }
        if (!sheet.isVisible) onDismiss.b()
    }
}

/** Kind 6: when the back press's hide has ended, the sheet's dismiss request ([onDismiss]) runs. */
class b00(private val onDismiss: yx3, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        check(kind.toInt() == 6) { "b00: unknown kind $kind" }
        onDismiss.b()
    }
}
