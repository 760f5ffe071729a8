package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click chosen by kind. Kind 1: ComposeLambda4 1's icon button (PopupDefaults.content's menu mark): the first state,
 * the popup's shown flag, turns over (reading chosen); the holder and the other three states stay with the click for the
 * popup that reads them.
 */
public final class CapturedLambda3 implements Function0<Unit> {
    public final LazyHolder holder;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final byte kind;

    public CapturedLambda3(LazyHolder holder, MutableState firstState, MutableState secondState, MutableState thirdState,
            MutableState fourthState, byte kind) {
        this.holder = holder;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        firstState.setValue(!Boolean.TRUE.equals(firstState.getValue()));
        return Unit.INSTANCE;
    }
}
