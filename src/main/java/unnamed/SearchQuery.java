package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One semantics block for several callers, with kind choosing the branch (a merged lambda class).
 * Kinds 17 and 18 are the relay row's busy spinners (RelayButtonContent): the spinner is described
 * by its label. The other kinds are their callers' and are not written here.
 */
public final class SearchQuery implements Function1<Object, Unit> {
    public final String label;
    public final byte kind;

    public SearchQuery(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        switch (kind) {
            case 17:
            case 18:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SearchQuery kind " + kind + " is not written");
        }
    }
}
