package unnamed;

import kotlin.coroutines.Continuation;

/** The first step of ButtonColors.createFlow's flow: the account service it runs on and its continuation. */
public final class ServiceFlowStep {
    public final AccountManager service;
    public final Continuation continuation;

    public ServiceFlowStep(AccountManager service, Continuation continuation) {
        this.service = service;
        this.continuation = continuation;
    }
}
