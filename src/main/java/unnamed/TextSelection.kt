@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.selection.Selection

/**
 * Compose's text selection (its start and end anchors and whether the handles crossed), as BackgroundJobCoroutine 9
 * builds it when a selection is adjusted; each anchor ([SelectionAnchor]) is a text direction, an offset and the
 * selectable's id.
 */
internal typealias TextSelection = Selection

internal typealias SelectionAnchor = Selection.AnchorInfo
