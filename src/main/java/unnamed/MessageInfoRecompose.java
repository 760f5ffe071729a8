/*
 * Captures the arguments of one MessageScreens.showMessageInfo call so the composition can run
 * that call again unchanged. These are the message, its delivery status, the two callbacks and the
 * other values as they were given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MessageScreens.showMessageInfo's restart: composes it again with the same arguments. */
public final class MessageInfoRecompose implements Function2<Composer, Integer, Unit> {
    public final AppMessageRecordFfi message;
    public final DeliveryStatus status;
    public final boolean z;
    public final String pendingId;
    public final String str;
    public final Function0 onDismiss;
    public final Function1 onCopyClicked;
    /**
     * The call's flag bits. The restart ORs in 1 and uses them in place of the Integer that invoke
     * receives.
     */
    public final int i;

    public MessageInfoRecompose(AppMessageRecordFfi message, DeliveryStatus status, boolean z, String pendingId, String str, Function0 onDismiss, Function1 onCopyClicked, int i) {
        this.message = message;
        this.status = status;
        this.z = z;
        this.pendingId = pendingId;
        this.str = str;
        this.onDismiss = onDismiss;
        this.onCopyClicked = onCopyClicked;
        this.i = i;
    }

    /**
     * Passes each field back in the order showMessageInfo takes its parameters, so any change to
     * that signature must be matched here.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        MessageScreens.showMessageInfo(this.message, this.status, this.z, this.pendingId, this.str, this.onDismiss, this.onCopyClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
