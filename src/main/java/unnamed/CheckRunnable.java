package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The dictation provider check's result, posted to the main thread by its background thread
 * (DispatchedLambda 1): hands whether a recognizer activity resolved to the check's callback
 * (DictationProviderCheck 0), unless the check was cancelled meanwhile (ReadinessHandle.cancel).
 */
public final class CheckRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final DictationProviderCheck onResult;
    public final boolean available;

    public CheckRunnable(AtomicBoolean cancelled, DictationProviderCheck onResult, boolean available) {
        this.cancelled = cancelled;
        this.onResult = onResult;
        this.available = available;
    }

    @Override
    public void run() {
        if (!this.cancelled.get()) {
            this.onResult.invoke(Boolean.valueOf(this.available));
        }
    }
}
