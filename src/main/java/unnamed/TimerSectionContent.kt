package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * The content of DisappearingMessageUi2.DisappearingTimerSection's AnimatedContent (the main screen's
 * switch between the chat list and an open conversation): each pane the content draws for its target. A
 * conversation (a non-null target) comes in from the side the switch goes to ([index], the direction),
 * [sizePx] (48 dp) away while the section's alpha ([sectionAlpha]) is 0 and in place at 1; the chat list (null) stays
 * where it is. With [immediate] nothing moves.
 */
class TimerSectionContent(
    private val sectionAlpha: State<Float>,
    private val immediate: Boolean,
    private val sizePx: Float,
    private val index: Int,
    private val content: ComposableLambda,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val body: @Composable () -> Unit = {
            val shift = if (immediate || target == null) 0f else sizePx * index
            Box(Modifier.fillMaxSize().graphicsLayer { translationX = (1f - sectionAlpha.value) * shift }) {
                content.invoke(scope, target, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
