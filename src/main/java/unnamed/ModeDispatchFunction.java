package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Picks by mode which Compose row to render.
 */
public final class ModeDispatchFunction implements oy3 {
    public final byte mode;
    public final ImageVector session;
    public final String name;
    public final String label;
    public final boolean textLength;
    public final Function1 sink;

    public ModeDispatchFunction(ImageVector session, String name, String label, boolean textLength, Function1 sink, int priority, byte mode) {
        this.mode = mode;
        this.session = session;
        this.name = name;
        this.label = label;
        this.textLength = textLength;
        this.sink = sink;
    }

    @Override
    public final Object m(Object o, Object changed) {
        Composer composer = (Composer) o;
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // Mode 0 renders through ModeRenderer.render. Any other value renders SettingsSwitchRow
        // with the same five fields. The priority constructor argument is not stored.
        switch (b) {
            case (byte)0:
                ((Integer) changed).getClass();
                int i = ComposeUnits.changedFlags(24577);
                ModeRenderer.render(this.session, this.name, this.label, this.textLength, this.sink, composer, i);
                break;
            default:
                ((Integer) changed).getClass();
                int j = ComposeUnits.changedFlags(1);
                GroupDetailsKt.SettingsSwitchRow(this.session, this.name, this.label, this.textLength, this.sink, composer, j);
                break;
        }
        return unit;
    }
}
