package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Security
import androidx.compose.ui.graphics.vector.ImageVector

// The settings list's icons (SettingsScreenLambda's home rows). The copied material-icons builders
// (Filled.Inventory2, Storage, KeyboardVoice, SmartToy, Help; NotificationSettingsLambda's Sync) keep the vector they build on first use
// in a static field here; the getters below hand on to material's icons or to those the app already draws.

object SettingsIcons {
    /** Filled.Inventory2, the key packages row's icon: null until first built. */
    @JvmField var inventory2: ImageVector? = null

    /** The device privacy row's icon: material's Filled.Security (the onboarding's privacy step shows its outline). */
    @JvmStatic
    fun devicePrivacy(): ImageVector = Icons.Filled.Security
}

/** The account and keys row's icon: material's Filled.Key. */
object AccountKeysIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Key
}

/** The relays row's icon: material's Filled.Dns (a server). */
object RelaysIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Dns
}

/** The appearance row's icon: material's Filled.Palette. */
object AppearanceIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Palette
}

/** The chat folders row's icon: material's Filled.Folder, as FolderIcon (the chat row's "add to folder"). */
object ChatFoldersIcon {
    @JvmStatic
    fun get(): ImageVector = FolderIcon.get()
}

/** Filled.Storage, the data and storage row's icon: null until first built. */
object StorageIcon {
    @JvmField var cache: ImageVector? = null
}

/** Filled.KeyboardVoice, the dictation row's icon: null until first built. */
object KeyboardVoiceIcon {
    @JvmField var cache: ImageVector? = null
}

/** Filled.SmartToy, the AI agents row's icon: null until first built. */
object SmartToyIcon {
    @JvmField var cache: ImageVector? = null
}

/** Filled.Help, the help row's icon: null until first built. */
object HelpIcon {
    @JvmField var cache: ImageVector? = null
}

/** The notifications row's icon: material's Filled.Notifications, as NotificationSettingsContent's row. */
object NotificationsIcon {
    @JvmStatic
    fun get(): ImageVector = Updater.notificationsIcon()
}

/** The text-to-speech rows' icon: the app's speaking icon, AutoMirrored.Filled.VolumeUp (the Speak action's). */
object SpeechIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.AutoMirrored.Filled.VolumeUp
}

/** Filled.Sync, the keep-connected row's icon (NotificationSettingsLambda 1): null until first built. */
object SyncIconCache {
    @JvmField var icon: ImageVector? = null
}
