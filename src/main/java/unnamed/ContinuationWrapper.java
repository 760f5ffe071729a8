package unnamed;

/**
 * Stores the result and label for resuming findMediaReference on owner.
 */
public final class ContinuationWrapper extends Continuation2 {
  public Object result;
  public int label;
  public final x8a owner;
  public GroupId state;

  public ContinuationWrapper(x8a owner, Continuation2 interceptor) {
    super(interceptor);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Flag the call as a resumption before re-entering the suspend function
    label |= Integer.MIN_VALUE;
    this.result = result;
    // Re-enters with a null first argument and this continuation, so the saved label and result
    // drive the resumed call.
    return owner.findMediaReference(null, this);
  }
}
