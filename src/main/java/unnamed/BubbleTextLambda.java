/*
 * A Compose content lambda that draws the stored text with 12 dp horizontal and 8 dp vertical
 * padding. When Compose reports nothing changed, it skips the call and jumps to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The text of ChatBubbleUiKt.PreviewBubble's sample bubble (kind 14), padded inside the bubble. */
public final class BubbleTextLambda implements Function2<Composer, Integer, Unit> {
    public final String text;

    public BubbleTextLambda(String text, byte kind) {
        this.text = text;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The low bits of changed tell whether the inputs may have changed; shouldExecute decides
        // between drawing and skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCallsKt.text(this.text, PaddingModifiers.padding(Modifier.Companion, 12.0F, 8.0F), 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
