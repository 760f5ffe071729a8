package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * PendingStateAction under R8's name, for the two cases the first commit builds by it: the share sheet's send
 * (ShareScreenUi.ShareScreen, ShareActions.send: its share case 13, with the sheet's snackbar host as that case's
 * ShareHandler) and the private key's show/hide (DispatchingComposable 0: its case 0, the reveal).
 */
public final class t4 implements yx3 {
    private final PendingStateAction send;

    public t4(ShareState state, Function2 onChatOpened, Function0 finish, CoroutineScope scope, MutableState sendingState,
            SnackbarHostState snackbarState, String noTargetMessage) {
        this.send = new PendingStateAction(state, onChatOpened, finish, scope, sendingState, new ShareHandler(snackbarState),
                noTargetMessage);
    }

    /** The reveal: the export state, the secret, the loading flag, the generation, the app state and the running job. */
    public t4(CoroutineScope scope, MutableState exportState, MutableState secret, MutableState loading, MutableLongState generation,
            AccountManager appState, MutableState job) {
        this.send = new PendingStateAction(scope, exportState, secret, loading, generation, appState, job);
    }

    @Override
    public final Object b() {
        return this.send.invoke();
    }
}
