package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * A notification category's row in the list of categories (ActionMapper's kind 7 adds one per MessageKind,
 * through ComposeLambda5's default branch): the category's channel label, as the notification settings
 * name it; a tap hands the category to the list's callback.
 */
object MessageKindContent {
    @Composable
    @JvmStatic
    fun render(kind: MessageKind, onClick: () -> Unit) = ListItem(
        headlineContent = { Text(stringResource(labelRes(kind))) },
        modifier = Modifier.clickable(onClick = onClick),
    )

    /** The category's label (NotificationSetup names its channel so). */
    @JvmStatic
    fun labelRes(kind: MessageKind): Int = when (kind) {
        MessageKind.DIRECT_MESSAGES -> R.string.notification_channel_direct_messages
        MessageKind.GROUP_MESSAGES -> R.string.notification_channel_group_messages
        MessageKind.MENTIONS -> R.string.notification_channel_mentions
        MessageKind.REACTIONS -> R.string.notification_channel_reactions
        MessageKind.INVITES -> R.string.notification_channel_invites
        MessageKind.GROUP_MEMBERSHIP -> R.string.notification_channel_group_membership
        MessageKind.AGENT_ACTIVITY -> R.string.notification_channel_agent_activity
        MessageKind.APP_UPDATES -> R.string.notification_channel_app_updates
    }
}
