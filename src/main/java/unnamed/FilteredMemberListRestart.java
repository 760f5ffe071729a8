/*
 * Keeps the five arguments and the changed mask of one renderFilteredMemberList call, so that
 * invoking it with a new composer repeats that call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatComposables.renderFilteredMemberList's restart: composes it again with the same arguments. */
public final class FilteredMemberListRestart implements Function2<Composer, Integer, Unit> {
    public final ChatController chatController;
    public final AccountRepository accountRepository;
    public final boolean selectable;
    public final Function1 onToggleSelection;
    public final Function0 onDismiss;
    /**
     * The changed mask of the call being restarted; invoke adjusts it before handing it on rather
     * than using the Integer it is given.
     */
    public final int changed;

    public FilteredMemberListRestart(ChatController chatController, AccountRepository accountRepository, boolean selectable, Function1 onToggleSelection, Function0 onDismiss, int changed) {
        this.chatController = chatController;
        this.accountRepository = accountRepository;
        this.selectable = selectable;
        this.onToggleSelection = onToggleSelection;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is ignored; setting the low bit of the stored mask (Compose's force
        // flag) and passing it through updateChangedFlags makes this call recompose instead of
        // being skipped.
        ChatComposables.renderFilteredMemberList(this.chatController, this.accountRepository, this.selectable, this.onToggleSelection, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
