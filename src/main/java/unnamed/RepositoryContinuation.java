/*
 * Holds the suspension state of ChatController.loadFlow. Each resumption stores the delivered
 * value in result, sets the top bit of resumeLabel, and calls loadFlow again with a null first
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends Continuation2 {
    public BooleanHolder flow;
    public ChatController repository;
    public String key;
    public Object result;
    public int resumeLabel;
    public final ChatController repo;

    public RepositoryContinuation(ChatController repo, Continuation2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repo.loadFlow(null, this);
    }

}
