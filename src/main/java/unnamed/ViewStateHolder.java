/*
 * Mutable holder for a view's state and its syncing and paused flags, starting at NotInitialized
 * with both flags false. The setters assign without checks or synchronization, so any state,
 * including null, can be set in any order.
 */
package unnamed;

public final class ViewStateHolder extends StateHolderBase {
    public ViewState state;
    public boolean syncing;
    public boolean paused;

    public ViewStateHolder() {
        super();
        this.state = ViewState.NotInitialized;
        this.syncing = false;
        this.paused = false;
    }

    public final ViewState getState() {
        return this.state;
    }

    public final boolean isSyncing() {
        return this.syncing;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final void setState(ViewState viewState) {
        this.state = viewState;
    }

    public final void setSyncing(boolean z) {
        this.syncing = z;
    }

    public final void setPaused(boolean z) {
        this.paused = z;
    }
}
