/*
 * Function2 that, when invoked with a Composer, repeats a PredictiveBackHandler call using the
 * enabled flag, content and flags captured at construction. Its second argument is ignored and it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.PredictiveBackHandlerKt;

public final class ContentWithFlags implements Function2 {
    public final boolean enabledFlag;
    public final Function2 content;
    public final int changedFlags;
    public final boolean forceFlag;

    public ContentWithFlags(boolean z, Function2 function2, int i, int i2) {
        this.enabledFlag = z;
        this.content = function2;
        this.changedFlags = i;
        // Any nonzero value becomes true and is passed back as 1.
        this.forceFlag = i2 != 0;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set before updateChangedFlags, so a stored 6 goes in as 7.
        int flags = IntUtils.updateChangedFlags(this.changedFlags | 1);
        PredictiveBackHandlerKt.PredictiveBackHandler(this.enabledFlag, this.content, composer, flags, this.forceFlag ? 1 : 0);
        return Unit.INSTANCE;
    }
}
