/*
 * Continuation for RequestProcessor.handle. Its fields keep the locals and the resume point across
 * suspension.
 */
package unnamed;

// continuation class for suspend fun
public final class SuspendingContinuation8
   extends Continuation2 {
   public RequestOpen collector;
   public String tag;
   public Object savedValue;
   public Object result;
   public int label;
   public final RequestProcessor host;

   public SuspendingContinuation8(RequestProcessor host, Continuation2 completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks label as a resumption before handle is re-entered with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.host.handle(null, this);
   }
}
