@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified
import androidx.compose.foundation.text.selection.OffsetProvider as HandleOffsetProvider

/**
 * A text selection handle's content inside its popup (ContentBlock; ComposeUtils3.renderDirectionalBox is foundation's
 * SelectionHandle): foundation's handle icon, shown while the handle's offset source gives a specified position, and,
 * when a minimum touch target size is given (a packed DpSize), inside a row of at least that size with the icon at the
 * side the handle points from.
 */
@Composable
fun SelectionHandleContent(minTouchTargetSize: Long, isLeft: Boolean, modifier: Modifier, offsetSource: Any?) {
    val iconVisible: () -> Boolean = { (offsetSource as? HandleOffsetProvider)?.provide()?.isSpecified ?: true }
    val size = DpSize(minTouchTargetSize)
    if (size.isSpecified) {
        Row(
            horizontalArrangement = if (isLeft) Arrangement.End else Arrangement.Start,
            modifier = modifier.requiredSizeIn(minWidth = size.width, minHeight = size.height),
        ) {
            SelectionHandleIcon(Modifier, iconVisible, isLeft)
        }
    } else {
        SelectionHandleIcon(modifier, iconVisible, isLeft)
    }
}
