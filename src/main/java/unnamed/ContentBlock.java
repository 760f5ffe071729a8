package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a text selection handle's popup (ComposableSwitchLambda 1 composes it with the view configuration
 * provided again, as foundation's SelectionHandle does): SelectionHandleContent with the minimum touch target size (a
 * packed DpSize), the side the handle points from, its semantics modifier and the content slot passed for it.
 */
public final class ContentBlock implements Function2 {
    public final long minTouchTargetSize;
    public final boolean isLeft;
    public final Modifier modifier;
    public final Object offsetSource;

    public ContentBlock(long minTouchTargetSize, boolean isLeft, Modifier modifier, Object offsetSource) {
        this.minTouchTargetSize = minTouchTargetSize;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.offsetSource = offsetSource;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SelectionHandleContentKt.SelectionHandleContent(minTouchTargetSize, isLeft, modifier, offsetSource, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
