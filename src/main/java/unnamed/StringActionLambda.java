package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the performance logs' switch (ChipRowLambda's logging row, kind 10): the switch is described by the
 * row's label, since the texts beside it are separate nodes.
 */
public final class StringActionLambda implements Function1<Object, Unit> {
    public final String label;
    public final byte kind;

    public StringActionLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}
