/*
 * Holds the locals and resume point of the suspending
 * PermissionInstallUtils.checkInstallPermission, keeping the file, names and callbacks in fields
 * between suspensions.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SyncStepContinuation extends Continuation2 {
    public String fileName;
    public String mimeType;
    public File file;
    public Function0 uploadState;
    public FileImportCoroutine progress;
    public Object result;
    public int label;

    public SyncStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so the function restores its state from these
        // fields, which is why the other arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return PermissionInstallUtils.checkInstallPermission(null, null, null, null, null, this);
    }
}
