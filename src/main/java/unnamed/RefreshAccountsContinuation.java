/*
 * Holds the suspended state of refreshAccounts: the saved offset, list and cursor, the last result
 * and the state label.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class RefreshAccountsContinuation extends Continuation2 {
   public long offset;
   public List items;
   public AccountsState cursor;
   public Object result;
   public int label;
   public final AccountManager owner;

   public RefreshAccountsContinuation(AccountManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks a resumption and re-enters refreshAccounts on the same owner, passing this object
      // along.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshAccounts(this);
   }
}
