package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A side effect over a visibility state and a flag, chosen by kind. Kind 8 (DisappearingMessageUi2.AccountSwitchItem)
 * moves the switch cover's MutableTransitionState to the item's current enabled flag after each composition, so
 * AnimatedVisibility shows or fades the cover.
 */
public final class SwitchSync implements Function0 {
    public final MutableTransitionState holder;
    public final boolean enabled;
    public final byte kind;

    public SwitchSync(MutableTransitionState holder, boolean enabled, byte kind) {
        this.holder = holder;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.holder.setTargetState(Boolean.valueOf(this.enabled));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwitchSync kind " + this.kind);
        }
    }
}
