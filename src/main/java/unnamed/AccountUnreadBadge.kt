package unnamed

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The account sheet's unread badge (AccountStatusBadges, through ProgressIndicators.show): the account's unread
 * count, an unsigned value as SectionContentLambda reads it, capped at "99+" as the chat rows show theirs, in the
 * account's own colours (AccountActionColors: the bubble as container, its text as content).
 */
@Composable
fun AccountUnreadBadge(count: Long, modifier: Modifier?, colors: AccountActionColors) {
    Badge(
        modifier ?: Modifier,
        containerColor = Color(colors.container.toULong()),
        contentColor = Color(colors.content.toULong()),
    ) {
        Text(if (java.lang.Long.compareUnsigned(count, 99L) > 0) "99+" else count.toULong().toString())
    }
}
