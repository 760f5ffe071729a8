/*
 * Reacts to lifecycle events by launching a ProfileStateSyncer on create, setting the controller's
 * resumed flag on stop, releasing waiting work on start and clearing controller state on destroy.
 * Two gates are involved. The first is an optional ResumeGate reached through the PausableHolder,
 * whose pending Resumable entries are resumed when the gate opens. The second is a
 * PauseController, whose resumed flag lets the next start take and resume one continuation. Each
 * gate is read and changed only while its own lock is held.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleCoroutineObserver implements DetailPresenter {
    public final PauseController stateHolder;
    public final ObserverScope scope;
    public final ObservableValue state;
    public final PausableHolder queueHolder;

    public LifecycleCoroutineObserver(ObserverScope observerScope, PausableHolder pausableHolder, PauseController pauseController, ObservableValue observableValue) {
        this.scope = observerScope;
        this.queueHolder = pausableHolder;
        this.stateHolder = pauseController;
        this.state = observableValue;
    }

    @Override
    public final void present(ThumbnailOverlayState thumbnailOverlayState, LifecycleEvent event) {
        ContinuationHandle continuation = null;
        switch (event) {
            case ON_CREATE:
                // The overlay state is used only here, as an argument to the ProfileStateSyncer
                // that is launched UNDISPATCHED in the scope.
                MessageCarouselMedia.launch$default(this.scope, null, StartMode.UNDISPATCHED, new ProfileStateSyncer(this.state, this.stateHolder, thumbnailOverlayState, this, null, (byte) 4), 1);
                return;
            case ON_START: {
                PausableHolder holder = this.queueHolder;
                // The holder is optional; when it is null, only the controller step below runs.
                if (holder != null) {
                    ResumeGate gate = (ResumeGate) holder.gate;
                    synchronized (gate.lock) {
                        boolean open;
                        // The same lock is taken again inside itself to read open; Java monitors
                        // are reentrant, so this does not block.
                        synchronized (gate.lock) {
                            open = gate.open;
                        }
                        if (!open) {
                            // swap the waiting list out and resume everything queued while closed
                            ArrayList pending = (ArrayList) gate.pending;
                            gate.pending = (ArrayList) gate.spare;
                            gate.spare = pending;
                            gate.open = true;
                            int size = pending.size();
                            for (int i = 0; i < size; i++) {
                                ((Resumable) pending.get(i)).resumeWith(UnitResult.INSTANCE);
                            }
                            pending.clear();
                        }
                    }
                }
                PauseController controller = this.stateHolder;
                synchronized (controller.lock) {
                    // The flag is tested and cleared under the lock, so only one start takes the
                    // continuation. The continuation is resumed after the lock is released.
                    if (controller.resumed) {
                        controller.resumed = false;
                        continuation = controller.takeContinuation();
                    }
                }
                if (continuation != null) {
                    ((ResumableContinuation) continuation).resumeWith(UnitResult.INSTANCE);
                }
                break;
            }
            case ON_STOP: {
                PauseController controller = this.stateHolder;
                synchronized (controller.lock) {
                    // Setting resumed here is what makes the next ON_START take and resume the
                    // controller's continuation.
                    controller.resumed = true;
                }
                return;
            }
            case ON_DESTROY:
                // On destroy only the controller is cleared; the ResumeGate is not touched.
                this.stateHolder.clearState();
                return;
            case ON_PAUSE:
            // Pause, resume and any need no action here.
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                Unreachable.fail();
                return;
        }
    }
}
