package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The content under a badge of a list's item count (ChipRowLambda 28); a click calls onClick. No badge for none. */
object CountBadges {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun countRow(count: Int, onClick: () -> Unit, content: @Composable () -> Unit = {}) {
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }, Modifier.clickable(onClick = onClick)) {
            content()
        }
    }
}
