/*
 * Holds the suspended state of downloadAttachment: the locals saved across suspension, the last
 * resumed result and the state label.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.coroutines.Continuation;

public final class MediaAttachmentContinuation extends Continuation2 {
   public Context context;
   public AccountManager owner;
   public AccountInfo state;
   public MediaAttachmentReferenceFfi attachment;
   public Object result;
   public int label;

   public MediaAttachmentContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the next call as a resumption through this same continuation
      // object.
      this.label |= Integer.MIN_VALUE;
      return MediaUtils2.downloadAttachment(null, null, null, this);
   }
}
