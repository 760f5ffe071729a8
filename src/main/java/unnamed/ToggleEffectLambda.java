package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The new text field's menu on a secondary click (MediaMixUi.ConditionalBanner, kind 1): re-reads the clipboard before the menu opens; suspend, handed the click's Offset. */
public final class ToggleEffectLambda implements Function2 {
    public final ToggleState owner;
    public final Continuation completion;
    public final byte kind;

    public ToggleEffectLambda(ToggleState owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset, Object continuation) {
        owner.updateClipboardEntry();
        return Unit.INSTANCE;
    }
}
