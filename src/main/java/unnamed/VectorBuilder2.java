package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The content of a layout of several contents (SettingsScreenLambda 15's header and body), kind 0: each content in
 * a virtual node of its own, in list order, as compose-ui's Layout(contents, ...) combines them
 * (LayoutKt.combineAsVirtualLayouts), so that the measure policy gets one list of measurables per content.
 */
public final class VectorBuilder2 implements Function2 {
    public final byte kind;
    public final List parts;

    public VectorBuilder2(byte kind, List parts) {
        this.kind = kind;
        this.parts = parts;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return LayoutKt.combineAsVirtualLayouts(this.parts).invoke((Composer) composer, (Integer) changed);
    }
}
