package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation extends Continuation2 {
  public int suspendFlags;
  public Object result;
  public final AccountRepository owner;

  public OwnerSuspendContinuation(AccountRepository owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return owner.checkPermission(null, this);
  }
}
