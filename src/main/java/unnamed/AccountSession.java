package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An account's open session as its users take it: the resource it holds open, closed with the chat list's
 * subscription when the screen leaves (SuspendActionLambda2 2 and 3), and its load, which the background task runs
 * (BackgroundTaskCoroutine 0); MediaAttachmentCoroutine hands it on to the attachment's download. [accountId] is the
 * account it is open for (AccountActivationCoroutine activates it).
 */
public final class AccountSession {
    public final String accountId;
    public final AutoCloseable resource;
    private final Function0 loader;

    public AccountSession(String accountId, AutoCloseable resource, Function0 loader) {
        this.accountId = accountId;
        this.resource = resource;
        this.loader = loader;
    }

    /** Loads the session's data; the result is what the loader gives. */
    public Object load() {
        return loader.invoke();
    }
}
