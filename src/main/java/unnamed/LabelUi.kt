package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The item a label belongs to (ComposeLambda3 10); no member of it is read. */
interface LabelItem

/** A label's style (ComposeLambda3 10): the [textStyle] its text takes. */
interface LabelStyle {
    val textStyle: TextStyle
}

/** A label that ComposeLambda3 4 hands to PredictiveKeyboardView.KeyboardPanel: its [text]. */
interface Label {
    val text: String
}

/** A label (ComposeLambda3 10 is its restart). */
object LabelUi {
    /** The label's [text] in [modifier], in the label's [style]. */
    @JvmStatic
    @Composable
    fun LabelContent(item: LabelItem, text: String, modifier: Modifier, style: LabelStyle) = Text(text, modifier, style = style.textStyle)
}

/** The keyboard's panel (ComposeLambda3 4 is its restart). */
object PredictiveKeyboardView {
    /** The panel's [label] text, then its [content], in a row of [modifier]; the holder has no member read here. */
    @JvmStatic
    @Composable
    fun KeyboardPanel(label: Label, holder: StateHolder, modifier: Modifier, content: @Composable RowScope.() -> Unit) =
        Row(modifier) {
            Text(label.text)
            content()
        }
}
