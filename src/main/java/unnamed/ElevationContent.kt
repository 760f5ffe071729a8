package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The inside of ComposeContent's floating button, under the colour and text style it provides: the button's
 * content centred in a box at least [minSize] dp wide and high (ComposeContent's one float), as material3's
 * floating action button lays out its content.
 */
class ElevationContent(
    @JvmField val minSize: Float,
    @JvmField val content: Function2<Composer, Int, Unit>,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { ElevationContentBox(this) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun ElevationContentBox(box: ElevationContent) {
    Box(
        Modifier.defaultMinSize(minWidth = box.minSize.dp, minHeight = box.minSize.dp),
        contentAlignment = Alignment.Center,
    ) {
        box.content(currentComposer, 0)
    }
}
