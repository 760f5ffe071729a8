/*
 * Turns a two-argument callback into a call to one of two composables, chosen by the type byte: 0
 * renders RecordComponent.ShowLoadError and any other value renders
 * GroupDetailsKt.MediaPreviewRow, each with the stored state and handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ArgumentBinder implements oy3 {
    public final byte type;
    public final ErrorPresentation state;
    public final yx3 handler;

    /**
     * The int argument is not stored; only type, state and handler reach m.
     */
    public ArgumentBinder(ErrorPresentation state, yx3 handler, int i, byte type) {
        this.type = type;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RecordComponent.ShowLoadError(this.state, this.handler, composer, ComposeUnits.changedFlags(9));
                return tp9.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GroupDetailsKt.MediaPreviewRow(this.state, this.handler, composer2, ComposeUnits.changedFlags(9));
                return tp9.a;
        }
    }
}
