package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * A chat's row in the pickers (ForwardScreenUtils.forwardGroupRow; ShareScreenUi's share row calls it as
 * ChatRows.ChatRow): material3's ListItem with the chat's avatar (AvatarKt.Avatar: the name's initials over the
 * seed's colour, or the picture), its title, a supporting line (the members, or the counterpart) and a trailing
 * slot (the picker's check). The row runs [onClick] when tapped and [onLongClick] when held. [emphasized] sets the
 * title in bold, [overline] is a line above it, [dimmed] fades the row, [badge] follows the title; the pickers
 * leave all four at their defaults. [trailing] is typed as the Java screens hand it, a composable lambda whose
 * result is not read.
 */
object ChatRowComposables {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun listItem(
        title: String,
        subtitle: String?,
        avatarSeed: String,
        avatarUrl: String?,
        avatar: ImageBitmap?,
        emphasized: Boolean = false,
        overline: String? = null,
        modifier: Modifier,
        dimmed: Boolean = false,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)? = null,
        badge: (@Composable () -> Unit)? = null,
        trailing: @Composable () -> Any?,
    ) {
        ListItem(
            headlineContent = {
                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, fontWeight = if (emphasized) FontWeight.Bold else null)
                badge?.invoke()
            },
            modifier = modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick).alpha(if (dimmed) 0.6f else 1f),
            overlineContent = overline?.let { { Text(it, maxLines = 1) } },
            supportingContent = subtitle?.let { { Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis) } },
            leadingContent = { AvatarKt.Avatar(title, avatarSeed, 40f, avatarUrl, avatar, currentComposer, 0, 0) },
            trailingContent = { trailing() },
        )
    }
}

/** The same row under the name ShareScreenUi's share row calls it by. */
object ChatRows {
    @Composable
    @JvmStatic
    fun ChatRow(
        title: String,
        subtitle: String?,
        avatarSeed: String,
        avatarUrl: String?,
        avatar: ImageBitmap?,
        emphasized: Boolean = false,
        overline: String? = null,
        modifier: Modifier,
        dimmed: Boolean = false,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)? = null,
        badge: (@Composable () -> Unit)? = null,
        trailing: @Composable () -> Any?,
    ) = ChatRowComposables.listItem(
        title, subtitle, avatarSeed, avatarUrl, avatar, emphasized, overline, modifier, dimmed, onClick, onLongClick, badge, trailing,
    )
}
