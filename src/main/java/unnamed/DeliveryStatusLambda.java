/*
 * Re-runs DeliveryStatusDialog for a recompose scope, passing back the four arguments and the
 * changed flags of the last call, with the composer that each invoke is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** DictationDialogs.DeliveryStatusDialog's restart: composes it again with the same arguments. */
public final class DeliveryStatusLambda implements Function2<Composer, Integer, Unit> {
    public final ProviderState paymentState;
    public final SpeechController sessionCallback;
    public final boolean showDeliveryStatus;
    public final Function0 onResend;
    public final int i;

    public DeliveryStatusLambda(ProviderState paymentState, SpeechController sessionCallback, boolean showDeliveryStatus, Function0 onResend, int i) {
        this.paymentState = paymentState;
        this.sessionCallback = sessionCallback;
        this.showDeliveryStatus = showDeliveryStatus;
        this.onResend = onResend;
        this.i = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 with i | 1 forces the dialog to recompose, and updateChangedFlags adapts
        // the remaining bits of the old flags to the new call.
        DictationDialogs.DeliveryStatusDialog(this.paymentState, this.sessionCallback, this.showDeliveryStatus, this.onResend, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
