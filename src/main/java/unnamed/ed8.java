package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ShareScreenUi.ShareScreen's restart: composes it again with the same arguments. */
public final class ed8 implements Function2<Composer, Integer, Unit> {
    public final AccountManager manager;
    public final String shareKey;
    public final ShareRequest request;
    public final Function0 onDone;
    public final Function2 onChatOpened;
    public final Function1 onChatListUpdate;
    public final Function3 chatListContent;
    public final int changed;
    public final byte kind;

    public ed8(AccountManager manager, String shareKey, ShareRequest request, Function0 onDone, Function2 onChatOpened, Function1 onChatListUpdate, Function3 chatListContent, int changed, byte kind) {
        this.manager = manager;
        this.shareKey = shareKey;
        this.request = request;
        this.onDone = onDone;
        this.onChatOpened = onChatOpened;
        this.onChatListUpdate = onChatListUpdate;
        this.chatListContent = chatListContent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ShareScreenUi.ShareScreen(this.manager, this.shareKey, this.request, this.onDone, this.onChatOpened, this.onChatListUpdate, this.chatListContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
