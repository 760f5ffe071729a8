package unnamed;

public final class ScreenFlashWrapper implements FlashControl {
    public final FlashControl screenFlash;

    public final Object lock = new Object();
    public boolean clearPending;

    @Override
    public void clear() {
        this.completePendingClear();
    }


    public ScreenFlashWrapper(FlashControl screenFlash) {
        this.screenFlash = screenFlash;
    }

    /**
     * An empty synchronized block just waits for any thread holding lock to leave.
     */
    public final void barrier() {
        synchronized (this.lock) {
        }
    }

    /**
     * Clears the wrapped flash only if a clear is pending. The flag is reset either way, all under
     * lock.
     */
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

            this.clearPending = false;
        }
    }

}
