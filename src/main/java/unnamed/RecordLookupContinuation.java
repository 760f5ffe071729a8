/*
 * Keeps the suspended state of ChatController.lookupRecord between resumptions. The saved fields
 * hold values across suspension points, and invokeSuspend stores the incoming result and calls
 * lookupRecord again with this object.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import kotlin.coroutines.Continuation;

public final class RecordLookupContinuation extends Continuation2 {
   public boolean savedFlag;
   public ChatController savedController;
   public String savedText;
   public String savedSecondText;
   public RecordInput savedInput;
   public AppGroupRecordFfi savedRecord;
   public long savedValue;
   public Object result;
   public int label;
   public final ChatController controller;

   public RecordLookupContinuation(ChatController controller, Continuation2 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption so the suspend function continues from its saved label.
      this.label |= Integer.MIN_VALUE;
      // The remaining arguments are passed as null, null and false. The return value of
      // lookupRecord goes straight back to the caller that resumed this continuation.
      return this.controller.lookupRecord(this, null, null, false);
   }
}
