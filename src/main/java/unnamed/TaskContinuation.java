package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskContinuation extends Continuation2 {

    public AccountInfo selected;
    public Object label;
    public int result;
    public final AccountSelectionManager owner;

    public TaskContinuation(AccountSelectionManager owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.result = Integer.MIN_VALUE | this.result;
        return this.owner.clearIfSelected(null, this);
    }
}
