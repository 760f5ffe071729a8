package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss of one of MediaMixUi's voice settings overlays (the speed menu and picker, the voice, engine and voice
 * information dialogs): it turns the flag that shows the overlay off. The kind is the merged class's case (18-21,
 * 26; 17 is ForwardScreenUtils' account sheet, built as ScrollLambda); each of them is that dismiss.
 */
public class FlagResetLambda implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public FlagResetLambda(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
