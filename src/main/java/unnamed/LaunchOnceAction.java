/*
 * Callback that does something only when it was built with shouldLaunch true. In that case it
 * marks the action busy, resets the chat controller, and launches a GroupActionCoroutine through
 * the account repository, passing it the handler and the error, result and busy states. When
 * shouldLaunch is false, invoking it only returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LaunchOnceAction implements Function0 {
    public final boolean shouldLaunch;
    public final ChatController session;
    public final AccountRepository scope;
    public final MutableState busyState;
    public final Function0 handler;
    public final MutableState errorState;
    public final MutableState resultState;

    public LaunchOnceAction(ChatController chatController, Function0 handler, MutableState busyState, MutableState errorState, MutableState resultState, AccountRepository accountRepository, boolean shouldLaunch) {
        this.shouldLaunch = shouldLaunch;
        this.session = chatController;
        this.scope = accountRepository;
        this.busyState = busyState;
        this.handler = handler;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        if (this.shouldLaunch) {
            // Busy is set before the coroutine is launched, so it is already true when the
            // launched work starts; the coroutine also receives busyState.
            this.busyState.setValue(Boolean.TRUE);
            this.session.reset(null);
            this.scope.launchAction(new GroupActionCoroutine(this.session, this.handler, this.errorState, (Object) this.resultState, this.busyState, null, (byte) 1));
        }
        return Unit.INSTANCE;
    }
}
