package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One slot of HeaderFooterContent (kind 0 its header, 1 its footer), composed inside the colour and text style that
 * the content provides for it: the slot's own content, skipped when nothing changed.
 */
public final class ContentSlotLambda implements Function2 {
    public final Function2 slot;
    public final byte kind;

    public ContentSlotLambda(Function2 slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.slot.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
