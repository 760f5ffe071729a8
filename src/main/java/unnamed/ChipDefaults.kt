package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The message action chips' defaults (ForwardUiKt.ShowActionChip), material3's button defaults under the names it reads. */
object ChipDefaults {
    /** material3's ButtonDefaults.ContentPadding. */
    @JvmField
    val CONTENT_PADDING: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * A chip's colours: the button colours with [containerColor] (the chip's: secondaryContainer when selected, else
     * surfaceContainer), [contentColor] on it (0, unspecified: the colour the theme gives that container) and
     * [disabledContainerColor] for a chip that cannot be used (ShowActionChip passes the surface).
     */
    @JvmStatic
    @Composable
    fun colors(contentColor: Long, containerColor: Long, disabledContainerColor: Long): ChipColors {
        val container = Color(containerColor.toULong())
        val content = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong())
        return ChipColors(
            ButtonDefaults.buttonColors(
                containerColor = container,
                contentColor = content,
                disabledContainerColor = Color(disabledContainerColor.toULong()),
            ),
        )
    }
}
