package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The icons GroupComposableLambda draws: the set-image badge over a group's avatar, a camera. */
object IconAssets {
    @JvmStatic
    fun badgeIcon(): ImageVector = Icons.Filled.PhotoCamera
}

/**
 * The add-member row's trailing status (GroupComposableLambda 1, kind 1): a check for a key already chosen to be
 * added ([pending]) or already a member, else the add mark.
 */
class MemberStatusLabel(
    @JvmField val pending: Boolean,
    @JvmField val member: Boolean,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { MemberStatusIcon(pending || member) }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 1)
    }
}

@Composable
private fun MemberStatusIcon(chosen: Boolean) {
    Icon(if (chosen) Icons.Filled.Check else Icons.Filled.Add, contentDescription = null)
}

/** foundation's Modifier.offset in dp, for a Java caller (Offsets.offset). */
fun offsetDp(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
