/*
 * Wraps a CameraX screen flash so that each apply is matched by at most one clear reaching the
 * wrapped flash. apply marks a clear as pending under the lock and forwards the call. clear
 * forwards only while a clear is pending and then resets the flag. A null wrapped flash is logged,
 * and apply still completes the listener so the caller waiting on it is released. barrier only
 * takes and releases the lock.
 */
package unnamed;

import androidx.camera.core.ImageCapture;

public final class ScreenFlashWrapper implements ImageCapture.ScreenFlash {
    public final ImageCapture.ScreenFlash screenFlash;

    public final Object lock = new Object();
    public boolean clearPending;

    /**
     * Marks a clear as pending before handing on to the wrapped flash, so that the next clear()
     * reaches it.
     */
    @Override
    public void apply(long expirationTimeMillis, ImageCapture.ScreenFlashListener listener) {
        synchronized (this.lock) {
            this.clearPending = true;
        }
        if (screenFlash != null) {
            screenFlash.apply(expirationTimeMillis, listener);
        } else {
            Logger.error("ScreenFlashWrapper", "apply: screenFlash is null!");
            listener.onCompleted();
        }
    }

    @Override
    public void clear() {
        this.completePendingClear();
    }


    public ScreenFlashWrapper(ImageCapture.ScreenFlash screenFlash) {
        this.screenFlash = screenFlash;
    }

    public final void barrier() {
        // Blocks until any thread inside a section locked on this.lock leaves it, and does nothing
        // else.
        synchronized (this.lock) {
        }
    }

    public final void completePendingClear() {
        boolean isClearPending;
        synchronized (this.lock) {
            isClearPending = this.clearPending;
            if (isClearPending) {
                if (screenFlash != null) {
                    screenFlash.clear();
                } else {
                    Logger.error("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                Logger.warn("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }

            // Reset whatever the outcome, so a second clear without a new apply only logs the
            // warning.
            this.clearPending = false;
        }
    }

}
