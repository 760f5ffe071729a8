/*
 * Lifecycle observer that ends a wait for a screen to reach RESUMED. On each event it reads the
 * ScreenLifecycle's state and passes the observable and continuation to completeResumeWait: false
 * when the screen is destroyed, true once it is resumed.
 */
package unnamed;

import androidx.lifecycle.*;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeObserver implements DetailPresenter {

	public ResumeObserver(ScreenLifecycle session, ObservableValue dynamic, CancellableContinuation cancellableContinuation) {
		super();
		this.handle = session;
		this.observable = dynamic;
		this.continuation = cancellableContinuation;
		return;
	}

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ScreenLifecycle pair = this.handle;
        // The state is read from the handle; the event passed in is ignored.
        Lifecycle.State state = pair.state;
        Lifecycle.State state2 = Lifecycle.State.DESTROYED;
        CancellableContinuation continuation = this.continuation;
        ObservableValue observable = this.observable;
        if (state == state2) {
            FileAttachmentCardKt.completeResumeWait(pair, observable, continuation, false);
        } else {
            // Any other state below RESUMED does nothing, so the wait stays open until a later
            // event.
            if (state.compareTo(Lifecycle.State.RESUMED) >= 0) {
                FileAttachmentCardKt.completeResumeWait(pair, observable, continuation, true);
            }
        }
    }

	public final ScreenLifecycle handle;
	public final ObservableValue observable;
	public final CancellableContinuation continuation;
}
