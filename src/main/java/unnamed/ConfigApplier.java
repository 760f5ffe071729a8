package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConfigApplier implements Function2 {

    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final boolean expanded;
    public final Function0 onStart;
    public final Function1 onUpdate;
    public final Function0 onEnd;

    public ConfigApplier(boolean enabled, boolean visible, boolean locked, boolean expanded, Function0 onStart, Function1 onUpdate, Function0 onEnd, int flags) {
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.expanded = expanded;
        this.onStart = onStart;
        this.onUpdate = onUpdate;
        this.onEnd = onEnd;
    }

    /**
     * The Integer argument is only checked by cast; rendering always uses the fixed flag value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ConfigControls.render(this.enabled, this.visible, this.locked, this.expanded, this.onStart,
            this.onUpdate, this.onEnd, composer, IntUtils.adjustFlags(1572865));
        return tp9.a;
    }
}
