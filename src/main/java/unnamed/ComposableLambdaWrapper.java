/*
 * Captures the arguments of one chat row, so ChatRowContent.render can be called again later with
 * only a Composer and the same label, subtitle, timestamp, type strings and click callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaWrapper implements TwoArgFunction {
    public final String label;
    public final String subtitle;
    public final long timestamp;
    public final String typeLabel;
    public final String typeIcon;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    public ComposableLambdaWrapper(String str, String str2, long j, String str3, String str4, Function0 function0, Function0 function02, int i) {
        this.label = str;
        this.subtitle = str2;
        this.timestamp = j;
        this.typeLabel = str3;
        this.typeIcon = str4;
        this.onClick = function0;
        this.onLongClick = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 1 is set on the stored flags before updateChangedFlags recomputes them for the
        // render call.
        int i = this.changed | 1;
        ChatRowContent.render(this.label, this.subtitle, this.timestamp, this.typeLabel, this.typeIcon, this.onClick, this.onLongClick, composer, IntUtils.updateChangedFlags(i));
        return UnitValue.INSTANCE;
    }
}
