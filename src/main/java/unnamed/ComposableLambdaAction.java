package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's label content (a RowScope lambda) over one captured value. Kind 25 (SettingsScreenLambda 25,
 * the read-aloud sentence chooser) shows the sentence of a PickerItem.
 */
public final class ComposableLambdaAction implements Function3 {
    public final Object item;
    public final byte kind;

    public ComposableLambdaAction(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PickerLabels.sentence((PickerItem) this.item, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
