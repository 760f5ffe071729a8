/*
 * Continuation state for the suspending AccountRepository.findMediaReference: it holds the last
 * result, the resume label and a saved GroupId, and on resume re-enters that method with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends Continuation2 {
  public Object result;
  public int label;
  public final AccountRepository owner;
  public GroupId state;

  public ContinuationWrapper(AccountRepository owner, Continuation interceptor) {
    super(interceptor);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Flag the call as a resumption before re-entering the suspend function
    label |= Integer.MIN_VALUE;
    this.result = result;
    return owner.findMediaReference(null, this);
  }
}
