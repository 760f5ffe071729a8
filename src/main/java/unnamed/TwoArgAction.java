package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TwoArgAction implements Function2 {
    public final byte classId;
    public final boolean disabled;
    public final Modifier modifier;

    public TwoArgAction(boolean disabled, Modifier modifier, int changed) {
        this.classId = 1;
        this.disabled = disabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        boolean z = this.disabled;
        Composer composer = (Composer) obj;
        switch (b) {
            case 0:
                ModifierActions.apply(modifier, composer, IntUtils.toFlags(1), z ? 1 : 0);
                return unit;
            default:
                ContentStyles.SurfaceBackdrop(z, modifier, composer, IntUtils.toFlags(1));
                return unit;
        }
    }

    public TwoArgAction(Modifier modifier, int changed, int disabledFlag) {
        this.classId = 0;
        this.modifier = modifier;
        this.disabled = disabledFlag != 0;
    }
}
