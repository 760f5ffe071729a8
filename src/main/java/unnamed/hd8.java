package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share sheet's account switcher toggles (ShareScreenUi): kind 0 is the account header's
 * switch action, which opens the switcher sheet; kind 1 the sheet's dismissal, which closes it.
 * The sheet is composed only while the state's switcherOpen is true.
 */
public final class hd8 implements Function0 {
    public final ShareState state;
    public final byte kind;

    public hd8(ShareState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.switcherOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.switcherOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("hd8 kind " + this.kind + " is not in this build");
        }
    }
}
