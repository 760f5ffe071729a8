/*
 * Keeps ForwardScreenUtils.forwardGroupRow's arguments and, when the composer restarts the row,
 * calls it again with them. The stored changed flags are used in place of the Integer the composer
 * passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ForwardScreenUtils.forwardGroupRow's restart: composes it again with the same arguments. */
public final class ForwardGroupRowLambda implements Function2<Composer, Integer, Unit> {
    public final AccountManager accountManager;
    public final ChatListItem chat;
    public final String title;
    public final String accountLabel;
    public final String accountIdHex;
    public final boolean selected;
    public final Function1 onClick;
    /**
     * These are the flags from the row's original call.
     */
    public final int changed;

    public ForwardGroupRowLambda(AccountManager accountManager, ChatListItem chat, String title, String accountLabel, String accountIdHex, boolean selected, Function1 onClick, int changed) {
        this.accountManager = accountManager;
        this.chat = chat;
        this.title = title;
        this.accountLabel = accountLabel;
        this.accountIdHex = accountIdHex;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The call's argument order differs from the fields: flags, chat, onClick, composer, then
        // the rest. OR-ing in 1 forces the row to recompose.
        ForwardScreenUtils.forwardGroupRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.chat, this.onClick, composer, this.accountManager, this.title, this.accountLabel, this.accountIdHex, this.selected);
        return Unit.INSTANCE;
    }
}
