/*
 * Keeps one LabelContent call's painter, description, modifier and content scale, so that Compose
 * can repeat the call when its scope restarts.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
/** AnimationUtils.LabelContent's restart: composes it again with the same arguments. */
class LabelContentRestart(
    val kind: Byte,
    val changed: Int,
    val painter: Painter,
    val contentDescription: String?,
    val modifier: Modifier,
    val contentScale: ContentScale,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The invoke parameter named changed shadows the property, so this.changed is needed to
        // pass the flags stored at the first call; or 1 sets the lowest bit before
        // updateChangedFlags.
        AnimationUtils.LabelContent(this.painter, this.contentDescription, this.modifier, this.contentScale, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
