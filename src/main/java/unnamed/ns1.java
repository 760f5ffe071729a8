package unnamed;

import android.window.OnBackInvokedCallback;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The back callback that MultiCaseAction kind 3 registers while its handler is enabled (ActionTask
 * kind 12 unregisters the same callback): a back gesture runs the handler that the state holds now,
 * so a newer handler needs no new registration.
 */
public final class ns1 implements OnBackInvokedCallback {
    public final MutableState state;
    public final byte kind;

    public ns1(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        ((Function0) state.getValue()).invoke();
    }
}
