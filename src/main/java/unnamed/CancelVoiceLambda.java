package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The cancel of MediaMixUi's voice change confirmation, which shows while its flag is on and a voice id is pending:
 * it turns the flag off and drops the pending id (kind 0, the one case a file names).
 */
public final class CancelVoiceLambda implements Function0 {
    public final MutableState showConfirm;
    public final MutableState pendingVoice;
    public final byte kind;

    public CancelVoiceLambda(MutableState showConfirm, MutableState pendingVoice, byte kind) {
        this.showConfirm = showConfirm;
        this.pendingVoice = pendingVoice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showConfirm.setValue(Boolean.FALSE);
        pendingVoice.setValue(null);
        return Unit.INSTANCE;
    }
}
