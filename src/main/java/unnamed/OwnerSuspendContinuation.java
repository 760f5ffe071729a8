package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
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
