package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 17: the dismiss of the forward picker's account sheet (ForwardScreenUtils), which is composed only
 * while the flag holds true, so its dismiss turns the flag off. The merged class's other shape
 * (ChatListContent's scroll callback, kind 24, two scroll states) is not written.
 */
public final class ScrollLambda implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public ScrollLambda(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("ScrollLambda kind " + kind);
        }
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
