package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendWithOwnerContinuation extends Continuation2 {
  public String requestKey;
  public RelayListType state;
  public List items;
  public Object result;
  public int suspendFlags;
  public final AccountRepository owner;

  public SuspendWithOwnerContinuation(AccountRepository owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return owner.updateRelayList(null, null, null, this);
  }
}
