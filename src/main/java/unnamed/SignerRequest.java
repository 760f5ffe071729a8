package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A screen's top bar slot (kind 4: the forward picker's full screen, ForwardScreenUtils.forwardChatPicker): the
 * screen's title with a back button that runs the given action.
 */
public final class SignerRequest implements Function2<Object, Object, Object> {
    public final String title;
    public final Function0 onBack;
    public final byte kind;

    public SignerRequest(String title, Function0 onBack, byte kind) {
        this.title = title;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 4) {
            throw new IllegalStateException("SignerRequest: unknown kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SlotBarsKt.BackTopBar(title, onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
