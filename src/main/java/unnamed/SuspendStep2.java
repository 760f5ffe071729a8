package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStep2 extends Continuation2 {
  public final ChatController owner;

  public Object value;
  public int resumeState;

  public SuspendStep2(ChatController owner, Continuation2 completion) {
    this.owner = owner;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // Flag the continuation as resumed before re-entering the suspend function
    this.resumeState |= Integer.MIN_VALUE;
    return owner.refresh(null, this);
  }

  public long id;
  public String name;
}
