package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback over three states, chosen by kind. Kind 1 (ConversationPane: the new chat
 * flow's create callback, once its screen is done): the flow ends and starts over next time, so the
 * flow is closed (null), the members picked are emptied and the step goes back to INITIAL.
 */
public final class TripleStateCallback implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final byte kind;

    public TripleStateCallback(MutableState first, MutableState second, MutableState third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                this.first.setValue(null);
                this.second.setValue(Collections.emptyList());
                this.third.setValue(CreationStep.INITIAL);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TripleStateCallback kind " + this.kind);
        }
    }
}
