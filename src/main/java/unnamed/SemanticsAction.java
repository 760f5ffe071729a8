package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The read-aloud bar's semantics blocks; kind picks it. 24: the history status line (loading, or
 * the load failed) is a Polite live region, so that a change of its text is announced, as the
 * other status lines are (LiveRegionSemantics). 23: the block of the bar's progress indicator,
 * which clearAndSetSemantics takes: it sets nothing, so the indicator's own semantics are cleared
 * and the bar's label speaks for it.
 */
public final class SemanticsAction implements Function1 {
    public final byte kind;

    public SemanticsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        if (this.kind == 24) {
            SinkUtils.setMode(semantics, 0);
        }
        return Unit.INSTANCE;
    }
}
