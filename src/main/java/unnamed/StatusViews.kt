package unnamed

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An item's status that ChipRowLambda 13's row shows as a badge: its [label]. */
interface ItemStatus {
    val label: String
}

/** What that status hangs on (ChipRowLambda 13); no member of it is read. */
interface StatusController

/** The status badge at the end of ChipRowLambda 13's row. */
object StatusViews {
    /** The status's label in a badge in [modifier] (none passed: a plain one). */
    @JvmStatic
    @Composable
    fun statusBadge(status: ItemStatus, controller: StatusController, modifier: Modifier?) = Badge(modifier ?: Modifier) { Text(status.label) }
}
