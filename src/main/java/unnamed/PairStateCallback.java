package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback over two states, chosen by kind. Kind 14 (ConversationPane: the new chat
 * flow's back, over its step and the flow): a step back, and from the first step the flow closes
 * (null).
 */
public final class PairStateCallback implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public PairStateCallback(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14: {
                CreationStep step = (CreationStep) this.first.getValue();
                if (step == null || step.ordinal() == 0) {
                    this.second.setValue(null);
                } else {
                    this.first.setValue(CreationStep.values()[step.ordinal() - 1]);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PairStateCallback kind " + this.kind);
        }
    }
}
