package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The mark on a followed user's avatar (ChatComposablesKt.UserListItem puts it at a corner of the
 * 48 dp avatar box while isFollowing; the row's "You follow" label says it in words): a small
 * check in the theme's primary colour (packed, as ThemeColors holds it) (**reading chosen**: no file draws it).
 */
@Composable
fun FollowingBadge(modifier: Modifier) {
    val colors = (ComposeLocals.themeLocal.current as ThemeHolder).colors
    Box(
        modifier.size(16.dp).clip(CircleShape).background(Color(colors.primary.toULong())).padding(2.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Check, contentDescription = null, tint = Color(colors.onPrimary.toULong()))
    }
}
