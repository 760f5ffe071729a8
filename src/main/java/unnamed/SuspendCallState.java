package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends Continuation2 {
    public Object value;
    public int label;
    public SynthesisRequest result;
    public List pending;
    public final TtsController owner;

    public SuspendCallState(TtsController owner, Continuation2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        label |= Integer.MIN_VALUE;
        return owner.startSynthesis(null, null, 0, null, this);
    }
}
