/*
 * Captures one forwardSheet call so the Compose runtime can compose that sheet again. The captured
 * values are the account manager, the message and attachment counts, the source group and account
 * labels, the initial selection, the callbacks and the targets loader. invoke repeats the call
 * with these values in the constructor's order and the composer it receives. No value is changed
 * between capture and replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ForwardScreenUtils.forwardSheet's restart: composes it again with the same arguments. */
public final class ForwardSheetLambda implements Function2<Composer, Integer, Unit> {
    public final AccountManager accountManager;
    public final int messageCount;
    public final int attachmentCount;
    public final String sourceGroupIdHex;
    public final String preferredAccountLabel;
    public final Function0 onBack;
    public final Function2 onSend;
    public final String initialAccountLabel;
    public final List initialSelection;
    public final Function3 onSelectionChanged;
    public final Function1 targetsCallback;
    public final Function3 targetsLoader;
    /**
     * The changed flags of the captured call. These, not the runtime's argument to invoke, decide
     * what the restarted call may skip.
     */
    public final int changed;

    /**
     * The arguments are stored by reference. A list or callback that changes after capture is seen
     * in its changed form when the call is replayed.
     */
    public ForwardSheetLambda(AccountManager accountManager, int messageCount, int attachmentCount, String sourceGroupIdHex, String preferredAccountLabel, Function0 onBack, Function2 onSend, String initialAccountLabel, List initialSelection, Function3 onSelectionChanged, Function1 targetsCallback, Function3 targetsLoader, int changed) {
        this.accountManager = accountManager;
        this.messageCount = messageCount;
        this.attachmentCount = attachmentCount;
        this.sourceGroupIdHex = sourceGroupIdHex;
        this.preferredAccountLabel = preferredAccountLabel;
        this.onBack = onBack;
        this.onSend = onSend;
        this.initialAccountLabel = initialAccountLabel;
        this.initialSelection = initialSelection;
        this.onSelectionChanged = onSelectionChanged;
        this.targetsCallback = targetsCallback;
        this.targetsLoader = targetsLoader;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The integer argument is ignored. Setting the lowest bit of the stored flags makes
        // Compose treat the replay as forced, and updateChangedFlags then adjusts them for the new
        // call.
        ForwardScreenUtils.forwardSheet(this.accountManager, this.messageCount, this.attachmentCount, this.sourceGroupIdHex, this.preferredAccountLabel, this.onBack, this.onSend, this.initialAccountLabel, this.initialSelection, this.onSelectionChanged, this.targetsCallback, this.targetsLoader, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
