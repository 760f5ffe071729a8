package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The do-nothing default of the composer pane's expand (kind 0) and close (kind 1) actions, when the caller
 * gives none (ComposerPaneKt.renderPane); each kind is remembered in its own slot.
 */
public final class PaneDefaultActions implements Function0 {
    public final byte kind;

    public PaneDefaultActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
