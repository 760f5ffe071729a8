@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.selection.OffsetProvider as HandleOffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified

/**
 * A text selection handle's content inside its popup (ContentBlock; ComposeUtils3.renderDirectionalBox is foundation's
 * SelectionHandle): the [content] slot that the caller passes (a ContentSlot) in place of the handle, else foundation's
 * handle icon, shown while the handle's offset provider (passed as [content]) knows its place, and, when a minimum
 * touch target size is given (a packed DpSize), inside a row of at least that size with the icon at the side the handle
 * points from.
 */
@Composable
fun SelectionHandleContent(minTouchTargetSize: Long, isLeft: Boolean, modifier: Modifier, content: Any?) {
    @Suppress("UNCHECKED_CAST")
    (content as? Function2<Composer, Int, Any?>)?.let {
        it(currentComposer, 0)
        return
    }
    // The handle's offset provider (ComposableSwitchLambda 1's third value): the icon shows while its place is known.
    val iconVisible: () -> Boolean = { (content as? HandleOffsetProvider)?.provide()?.isSpecified ?: true }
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
