package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One one-argument lambda for several callers over the string it captured, with kind choosing the
 * branch (a merged lambda class). Semantics blocks that describe their node by the string: 0 the
 * highlighted row's label (ComposeUtils2.highlightModifier), 11 the image stage's content
 * description (ScaledBitmapContent), 15 the profile sheet's copyable pubkey row (ProfileSheetContent),
 * 17 and 18 the relay row's busy spinners (RelayButtonContent). 3 is the profile load's event filter
 * (DmAppStateWorker 2): a profile (metadata, kind 0) event of the pubkey queried, the pubkey's case
 * ignored as the pointer match beside it does. 24 is TextIndentKt.indent's line transform: the
 * string put before each line.
 */
public final class SearchQuery implements Function1<Object, Object> {
    public final String label;
    public final byte kind;

    public SearchQuery(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 0:
            case 11:
            case 15:
            case 17:
            case 18:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
                return Unit.INSTANCE;
            case 3: {
                RelayEvent event = (RelayEvent) receiver;
                return event.kind == 0 && event.pubkey.equalsIgnoreCase(label);
            }
            case 24:
                return label + receiver;
            default:
                throw new IllegalStateException("SearchQuery: unknown kind " + kind);
        }
    }
}
