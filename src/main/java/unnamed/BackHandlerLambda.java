package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of SearchComposables.handleNavigationBack: after each composition the handler takes
 * the latest callbacks, which directions are enabled, and the host's current stack. The arguments come in
 * navigationevent-compose's order: forward first, then back (showNavigationEntry, the back handler, passes
 * forward disabled).
 */
public final class BackHandlerLambda implements Function0 {
    public final NavigationController controller;
    public final boolean backEnabled;
    public final Function0 onBackCancelled;
    public final Function0 onBackCompleted;
    public final boolean forwardEnabled;
    public final Function0 onForwardCancelled;
    public final Function0 onForwardCompleted;
    public final NavigationHost host;

    public BackHandlerLambda(NavigationController controller, boolean forwardEnabled, Function0 onForwardCancelled, Function0 onForwardCompleted, boolean backEnabled,
            Function0 onBackCancelled, Function0 onBackCompleted, NavigationHost host) {
        this.controller = controller;
        this.backEnabled = backEnabled;
        this.onBackCancelled = onBackCancelled;
        this.onBackCompleted = onBackCompleted;
        this.forwardEnabled = forwardEnabled;
        this.onForwardCancelled = onForwardCancelled;
        this.onForwardCompleted = onForwardCompleted;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        NavigationController handler = this.controller;
        handler.onBackCancelled = this.onBackCancelled;
        handler.onBackCompleted = this.onBackCompleted;
        handler.onForwardCancelled = this.onForwardCancelled;
        handler.onForwardCompleted = this.onForwardCompleted;
        handler.setBackEnabled(this.backEnabled);
        handler.setForwardEnabled(this.forwardEnabled);
        handler.setInfo((NavigationStack) this.host.stackState.getValue());
        return Unit.INSTANCE;
    }
}
