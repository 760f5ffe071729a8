package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.outlined.Reply
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The swipe-to-reply indicator's icons (MessagePreviews.ReplyIndicator, through MediaUtils2.selectSheet, which
 * also picks their tint): the reply arrow, filled once the swipe would reply, outlined before.
 */

/** The indicator's icon while the swipe would reply. */
fun activeHeader(): ImageVector = Icons.AutoMirrored.Filled.Reply

/** The indicator's icon before the swipe would reply. */
fun defaultHeader(): ImageVector = Icons.AutoMirrored.Outlined.Reply
