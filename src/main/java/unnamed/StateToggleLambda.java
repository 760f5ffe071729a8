package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opening and closing a menu over its expanded flag (EditorComposable's folder header menu): kind 7
 * opens it (the flag set), kind 8 dismisses it (the flag cleared).
 */
public final class StateToggleLambda implements Function0 {
    public final MutableState expanded;
    public final byte kind;

    public StateToggleLambda(MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.expanded.setValue(this.kind == 7 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
