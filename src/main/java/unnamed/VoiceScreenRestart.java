/*
 * Keeps the arguments of one composition of the voice detail screen, so that the Compose runtime
 * can call this object later to recompose that screen alone with the same model and back action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MediaMixUi.VoiceDetailScreen's restart: composes it again with the same arguments. */
public final class VoiceScreenRestart implements Function2<Composer, Integer, Unit> {
    public final TtsSettingsModel model;
    public final Function0 onBack;
    public final int i;
    public final byte kind;

    public VoiceScreenRestart(TtsSettingsModel model, Function0 onBack, int i, byte kind) {
        this.model = model;
        this.onBack = onBack;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored mask is ORed with 1, the force bit, so the restarted call runs instead of
        // skipping. The changed argument the runtime passes in is not read.
        MediaMixUi.VoiceDetailScreen(this.model, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
