package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MarkChatRead
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Unarchive
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * material-icons under the shrunk names that ChatRowActions (the chat row's menu) calls, each chosen by
 * the label beside it: mark read, unpin and pin, move up and down (also MediaAttachmentView's download),
 * unarchive and archive, mute (also NotificationSettingsKt's row), select (also ChatComposablesKt's
 * connected state).
 */
object gza { @JvmStatic fun i(): ImageVector = Icons.Filled.MarkChatRead }
object ykb { @JvmStatic fun d(): ImageVector = Icons.Outlined.PushPin }
object zkb { @JvmStatic fun g(): ImageVector = Icons.Filled.PushPin }
object lnb { @JvmStatic fun b(): ImageVector = Icons.Filled.ArrowUpward }
object jnb { @JvmStatic fun b(): ImageVector = Icons.Filled.ArrowDownward }
object q8b {
    @JvmStatic fun f(): ImageVector = Icons.Filled.Unarchive

    /** A name as MultiCaseFunction2 0 keys a profile scope by it: without the spaces around it. */
    @JvmStatic fun d(name: String): String = name.trim()
}
object enb {
    @JvmStatic fun d(): ImageVector = Icons.Filled.Archive

    /** Play services' safe-parcel writes under this shrunk name (ParcelWriter's): l a string, k a parcelable. */
    @JvmStatic fun l(parcel: android.os.Parcel, id: Int, value: String?) = ParcelWriter.writeString(parcel, id, value)

    @JvmStatic fun k(parcel: android.os.Parcel, id: Int, value: android.os.Parcelable?, flags: Int) =
        ParcelWriter.writeParcelable(parcel, id, value, flags)
}
object jgb { @JvmStatic fun b(): ImageVector = Icons.Filled.NotificationsOff }
object v0b { @JvmStatic fun b(): ImageVector = Icons.Filled.CheckCircle }

/** The muted mark under the name GroupAvatarComposable (a chat avatar's muted badge) calls. */
object MutedIcons { @JvmStatic fun mutedIcon(): ImageVector = Icons.Filled.NotificationsOff }
