package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A check taken for a chat (SwitchableSuspendLambda 26 builds it, 25 tests it): the chat's id and the account's flag
 * counter at that time; it holds only while the active account is that one and the counter has not moved.
 */
public final class Receiver {
    public final String accountId;
    public final long generation;
    /** The listener that DispatchingCallback 22 hands the receiver (another shape under this name). */
    public Function2 onChanged;

    public Receiver(String accountId, long generation) {
        this.accountId = accountId;
        this.generation = generation;
    }
}
