@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * foundation's LayoutWeightElement (RowScope/ColumnScope.weight's modifier), which Kotlin sees as
 * internal: the modifier is that element (folding and chaining hand on to it), under the name that
 * ChatComposeUi.RecordingStatus, ChatScreenContent and TtsTransportBar build (`new LayoutWeight(1f, true)`).
 */
class LayoutWeight(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
