/*
 * Keeps ShowForwardSheetHost's arguments and recomposes the host with them when invoked, passing
 * the stored flags rather than the Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ForwardUiKt.ShowForwardSheetHost's restart: composes it again with the same arguments. */
public final class ForwardHostRestartLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changedFlags;
    public final AccountManager accountManager;
    public final ChatController chatSession;

    public ForwardHostRestartLambda(byte kind, int changedFlags, AccountManager accountManager, ChatController chatSession) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.accountManager = accountManager;
        this.chatSession = chatSession;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The arguments go in the order flags, chat session, composer, account manager. OR-ing in
        // 1 makes the host recompose instead of skipping.
        ForwardUiKt.ShowForwardSheetHost(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.chatSession, composer, this.accountManager);
        return Unit.INSTANCE;
    }
}
