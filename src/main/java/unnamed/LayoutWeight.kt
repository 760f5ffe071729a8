@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** foundation's LayoutWeightElement (RowScope.weight's modifier), which Kotlin sees as internal, for ChatComposeUi.RecordingStatus. */
fun LayoutWeight(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
