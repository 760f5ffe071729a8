/*
 * Continuation object for ChatWorkManager.enqueueInteractiveDownloads that keeps a DownloadHost
 * and a PreferenceStore2 across suspension; resuming records the value and calls that method with
 * null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessCoroutine extends Continuation2 {
    public PreferenceStore2 secondStep;
    public final ChatWorkManager owner;

    public int label;
    public DownloadHost firstStep;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueueInteractiveDownloads(null, null, this);
    }

    public ProcessCoroutine(ChatWorkManager chatWorkManager, Continuation2 continuation) {
        super(continuation);
        this.owner = chatWorkManager;
    }
}
