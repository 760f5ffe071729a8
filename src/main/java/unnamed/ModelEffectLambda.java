package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A selectable text's menu on a secondary click (MediaMixUi.LoadingIndicator, kind 16): keeps where it was asked for; suspend, handed the click's Offset. */
public final class ModelEffectLambda implements Function2 {
    public final LoadingModel owner;
    public final Continuation completion;
    public final byte kind;

    public ModelEffectLambda(LoadingModel owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset, Object continuation) {
        owner.menuPosition = ((androidx.compose.ui.geometry.Offset) offset).getPackedValue();
        return Unit.INSTANCE;
    }
}
