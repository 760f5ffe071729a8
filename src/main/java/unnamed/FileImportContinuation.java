/*
 * Continuation that keeps the state of a suspended file-import step so the suspending call can
 * resume where it paused.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FileImportContinuation extends Continuation2 {
   public File file;
   public String name;
   public String cacheKey;
   public Function4 stage;
   public Function1 step;
   public InstallCallbacks source;
   public InstallResult target;
   public int count;
   public Object result;
   public int stateBits;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of stateBits (-2147483648 is Integer.MIN_VALUE), then re-enters
      // handlePermissionHandoff with this continuation and every other argument null.
      this.stateBits |= -2147483648;
      return PermissionInstallUtils.handlePermissionHandoff(null, null, null, null, null, null, this);
   }

   public FileImportContinuation(Continuation completion) {
      super(completion);
   }
}
