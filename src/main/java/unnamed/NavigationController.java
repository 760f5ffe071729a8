/*
 * Turns the dispatcher's gesture callbacks into one stream of transition reports plus optional
 * end-of-gesture hooks. Every start, progress, cancel and complete callback, back or forward,
 * passes getTransitionState() to onTransition. Cancel and complete then run the matching hook, if
 * one is set. The report always comes first, so the host holds the final transition state before a
 * hook runs.
 */
package unnamed;

import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The handler that SearchComposables.handleNavigationBack registers with the dispatcher: it reports each
 * step of a back or forward gesture's transition, and runs the latest cancel and complete callbacks
 * (BackHandlerLambda sets them after each composition). Both directions start disabled.
 */
public final class NavigationController extends NavigationEventHandler<NavigationStack> {
    /**
     * Set once at construction; it receives every transition state.
     */
    public final Function1 onTransition;
    /**
     * These four hooks may be reassigned at any time and may be null. Each is read when its event
     * fires, so the latest assignment runs. If a gesture ends before a hook is set, the event only
     * reports.
     */
    public Function0 onBackCancelled;
    public Function0 onBackCompleted;
    public Function0 onForwardCancelled;
    public Function0 onForwardCompleted;

    public NavigationController(NavigationStack stack, Function1 onTransition) {
        super(stack, false, false);
        this.onTransition = onTransition;
    }

    /**
     * Reads the handler's current transition state at call time, so each report reflects the step
     * that just happened.
     */
    private void report() {
        this.onTransition.invoke(getTransitionState());
    }

    @Override
    protected void onBackStarted(NavigationEvent event) {
        report();
    }

    @Override
    protected void onBackProgressed(NavigationEvent event) {
        report();
    }

    @Override
    protected void onBackCancelled() {
        report();
        // The null check lets a cancelled gesture end with only a report when no hook is assigned.
        if (this.onBackCancelled != null) {
            this.onBackCancelled.invoke();
        }
    }

    @Override
    protected void onBackCompleted() {
        report();
        if (this.onBackCompleted != null) {
            this.onBackCompleted.invoke();
        }
    }

    @Override
    protected void onForwardStarted(NavigationEvent event) {
        report();
    }

    @Override
    protected void onForwardProgressed(NavigationEvent event) {
        report();
    }

    @Override
    protected void onForwardCancelled() {
        // The forward callbacks mirror the back ones exactly: report first, then the hook if
        // present.
        report();
        if (this.onForwardCancelled != null) {
            this.onForwardCancelled.invoke();
        }
    }

    @Override
    protected void onForwardCompleted() {
        report();
        if (this.onForwardCompleted != null) {
            this.onForwardCompleted.invoke();
        }
    }
}
