/*
 * Wraps account switching as a one-argument function: each call casts its argument to an account
 * id string, starts a ClearAccountShortcuts task for that id and the captured repository on the
 * captured coroutine scope, and returns Unit without waiting for the task.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class AccountSwitchHandler extends FunctionReference implements Function1 {
    public final CoroutineScope scope;
    public final AccountRepository appState;

    public AccountSwitchHandler(CoroutineScope coroutineScope, AccountRepository appState) {
        // The arity and the name and descriptor strings are reference metadata; invoke never reads
        // them.
        super(1, CancellationCheck.class, "switchAccountDirectly", "ChatsScreen$switchAccountDirectly(Lkotlinx/coroutines/CoroutineScope;Ldev/ipf/whitenoise/android/state/WhiteNoiseAppState;Ljava/lang/String;)V", 0);
        this.scope = coroutineScope;
        this.appState = appState;
    }

    @Override
    public final Object invoke(Object obj) {
        String accountId = (String) obj;
        ClearAccountShortcuts task = new ClearAccountShortcuts(this.appState, accountId, null, (byte) 0);
        CoroutineBuilders.launch(this.scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
