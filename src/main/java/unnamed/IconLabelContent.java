/*
 * A composable slot lambda that draws an optional icon followed by a label; it keeps the two
 * lambdas and does not store the kind byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RemoteMediaContent's one slot for its label and its icon: the icon, where there is one, then the label. */
public final class IconLabelContent implements Function2 {
    private final Function2 label;
    private final Function2 icon;

    public IconLabelContent(Function2 label, Function2 icon, byte kind) {
        this.label = label;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed bits report nothing new and bit 0 does not force the call, the body is
        // skipped and the previous output is kept.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The replace group is keyed 1 with an icon and 0 without, so adding or removing the icon
        // swaps the group rather than misaligning the label's slots.
        composer.startReplaceGroup(this.icon != null ? 1 : 0);
        if (this.icon != null) {
            this.icon.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        // The label always composes after the group, whether or not an icon was drawn.
        this.label.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
