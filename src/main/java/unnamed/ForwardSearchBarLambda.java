/*
 * Holds the twelve arguments of one forwardSearchBar call and its changed flags, so that the
 * Compose runtime can run the same call again later. The constructor stores each value, and invoke
 * passes them back in their original order with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ForwardScreenUtils.forwardSearchBar's restart: composes it again with the same arguments. */
public final class ForwardSearchBarLambda implements Function2<Composer, Integer, Unit> {
    public final AccountManager accountManager;
    public final List chats;
    public final List visibleChats;
    public final List folderChips;
    public final boolean loading;
    public final ErrorPresentation error;
    public final Function0 onRetry;
    public final String accountLabel;
    public final String accountIdHex;
    public final List selection;
    public final Function1 onToggle;
    public final Modifier modifier;
    /**
     * The changed flags of the call being restarted. invoke uses these and ignores the flags the
     * runtime passes in.
     */
    public final int changed;

    /**
     * Each argument is assigned as given, with no check, so a null list or modifier reaches
     * forwardSearchBar as null.
     */
    public ForwardSearchBarLambda(AccountManager accountManager, List chats, List visibleChats, List folderChips, boolean loading, ErrorPresentation error, Function0 onRetry, String accountLabel, String accountIdHex, List selection, Function1 onToggle, Modifier modifier, int changed) {
        this.accountManager = accountManager;
        this.chats = chats;
        this.visibleChats = visibleChats;
        this.folderChips = folderChips;
        this.loading = loading;
        this.error = error;
        this.onRetry = onRetry;
        this.accountLabel = accountLabel;
        this.accountIdHex = accountIdHex;
        this.selection = selection;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The integer the runtime passes is not used. The stored flags get their lowest bit set,
        // which Compose reads as forcing the call, and then pass through updateChangedFlags.
        ForwardScreenUtils.forwardSearchBar(this.accountManager, this.chats, this.visibleChats, this.folderChips, this.loading, this.error, this.onRetry, this.accountLabel, this.accountIdHex, this.selection, this.onToggle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
