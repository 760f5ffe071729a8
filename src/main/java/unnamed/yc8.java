package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share sheet's dismissal (kind 1, ShareScreenUi.ShareSheet): with the overflow menu or the account
 * switcher open, both are closed; with neither open, the share is finished
 * (ShareActions.finish).
 */
public final class yc8 implements Function0 {
    public final ShareState state;
    public final ShareActions actions;
    public final byte kind;

    public yc8(ShareState state, ShareActions actions, byte kind) {
        this.state = state;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("yc8: unknown kind " + this.kind);
        }
        if ((Boolean) this.state.menuOpen.getValue() || (Boolean) this.state.switcherOpen.getValue()) {
            this.state.menuOpen.setValue(Boolean.FALSE);
            this.state.switcherOpen.setValue(Boolean.FALSE);
        } else {
            this.actions.finish.invoke();
        }
        return Unit.INSTANCE;
    }
}
