package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;

/**
 * The share sheet's snackbar as PendingStateAction's share case hands it to ShareCoroutine: material3's
 * SnackbarHostState, whose showSnackbar this hands on to.
 */
public final class ShareHandler {
    public final SnackbarHostState host;

    public ShareHandler(SnackbarHostState host) {
        this.host = host;
    }

    /** Shows message until it times out (a short snackbar, no action). */
    public final Object show(String message, Continuation continuation) {
        return this.host.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
    }
}
