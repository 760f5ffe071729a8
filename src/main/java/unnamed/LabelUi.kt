package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The item a label belongs to (ComposeLambda3 10); no member of it is read. */
interface LabelItem

/** A label's style (ComposeLambda3 10); no member of it is read. */
interface LabelStyle

/** A label that ComposeLambda3 4 hands to PredictiveKeyboardView.KeyboardPanel; no member of it is read. */
interface Label

/** A label (ComposeLambda3 10 is its restart). */
object LabelUi {
    /** The label's [text] in [modifier]. */
    @JvmStatic
    @Composable
    fun LabelContent(item: LabelItem, text: String, modifier: Modifier, style: LabelStyle) = Text(text, modifier)
}

/** The keyboard's panel (ComposeLambda3 4 is its restart). */
object PredictiveKeyboardView {
    /** The panel's [content] in a box of [modifier]; the holder has no member read here. */
    @JvmStatic
    @Composable
    fun KeyboardPanel(label: Label, holder: StateHolder, modifier: Modifier, content: @Composable () -> Unit) =
        Box(modifier) { content() }
}
