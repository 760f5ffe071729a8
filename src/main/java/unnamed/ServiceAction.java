package unnamed;

import kotlin.coroutines.Continuation;

/** An action of ButtonColors.createFlow's flow: the account service it runs on, its continuation and its kind. */
public final class ServiceAction {
    public final AccountManager service;
    public final Continuation continuation;
    public final byte kind;

    public ServiceAction(AccountManager service, Continuation continuation, byte kind) {
        this.service = service;
        this.continuation = continuation;
        this.kind = kind;
    }
}
