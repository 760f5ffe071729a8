/*
 * Wraps the icon chip's row as a plain (Composer, Int) function, so a caller holding it as a
 * Function2 can compose it. invoke casts the stored composable lambda and calls it with the
 * caller's composer and changed flags.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The icon chip's content (SearchComposables.showIconChip, kind 1): its icon, a check mark once it is
 * checked, and its label beside it.
 */
class ChipContent(
    private val checked: Boolean,
    private val icon: ImageVector,
    private val label: String,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Built once for each instance from val fields, so a chip that changes its checked state needs
     * a new instance.
     */
    private val content: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The check mark takes the icon's place rather than appearing beside it.
            Icon(if (checked) Icons.Filled.Check else icon, contentDescription = null)
            Text(label)
        }
    }

    /**
     * A parameterless composable lambda compiles to a function of (Composer, Int), which is what
     * makes this cast hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, changed)
}
