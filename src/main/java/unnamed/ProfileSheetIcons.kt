package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The profile sheet's icons under the names ProfileSheetContent calls (material-icons, Filled, as the app's other
 * icons): follow, the notes row's edit, start a group, add to a group, make admin.
 */
object PersonAddIcons {
    @JvmStatic
    fun personAdd(): ImageVector = Icons.Filled.PersonAdd
}

object EditIcons {
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit

    /** The same, as ContainerDefaults' value row (its edit) names it. */
    @JvmStatic
    fun icon(): ImageVector = editIcon()
}

/** The same edit icon on NicknameNotes' nickname and notes row. */
object IconProvider {
    @JvmStatic
    fun emptyHolder(): ImageVector = EditIcons.editIcon()
}

object GroupAddIcons {
    @JvmStatic
    fun groupIcon(): ImageVector = Icons.Filled.GroupAdd
}

object GroupIcons {
    @JvmStatic
    fun addToGroupIcon(): ImageVector = Icons.Filled.Group
}

object AdminIcons {
    /** The admin action rows' icon (ProfileSheetRows' AdminIcon). */
    @JvmStatic
    fun adminIcon(): ImageVector = AdminIcon
}

/**
 * The unfollow icon's cache: ProfileSheetContent builds material's PersonRemove path once and keeps it here, as the
 * icon libraries keep theirs.
 */
object CachedIcons {
    @JvmField
    var cachedPersonRemove: ImageVector? = null
}
