package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a surface that shows nothing of its own: ComposerPaneKt.renderSeparator hands kind 10
 * (TextStyles.bodyTextStyle) to its separator's surface, whose colour is the line. TextStyles makes kinds 10 to 14
 * once; no file reads the other four, and they draw the same (nothing).
 */
public final class TextStyleLambda implements Function2 {
    public final byte kind;

    public TextStyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
