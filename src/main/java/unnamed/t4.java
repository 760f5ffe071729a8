package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The share sheet's send (ShareScreenUi.ShareScreen, ShareActions.send) under R8's name: it is
 * PendingStateAction's share case (13), which this hands on to, with the sheet's snackbar host as
 * that case's ShareHandler.
 */
public final class t4 implements Function0 {
    private final PendingStateAction send;

    public t4(ShareState state, Function2 onChatOpened, Function0 finish, CoroutineScope scope, MutableState sendingState,
            SnackbarHostState snackbarState, String noTargetMessage) {
        this.send = new PendingStateAction(state, onChatOpened, finish, scope, sendingState, new ShareHandler(snackbarState),
                noTargetMessage);
    }

    @Override
    public final Object invoke() {
        return this.send.invoke();
    }
}
