package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ChunkedContinuation extends Continuation2 {
   public ChunkedContinuation(AccountManager owner, Continuation2 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the continuation as resumed before re-entering the suspend function
      this.resumeBits |= Integer.MIN_VALUE;
      return this.owner.deleteAuditLogs(this);
   }

   public ObservableValue first;
   public ObservableValue second;
   public int index;
   public Object result;
   public boolean started;
   public Iterator iterator;
   public final AccountManager owner;
   public int resumeBits;
}
