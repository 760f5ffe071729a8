/*
 * Adapts oy3's m to a single ConfigControls.render call, passing the four stored booleans and
 * three callbacks in constructor order, followed by the composer from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ConfigApplier implements oy3 {

    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final boolean expanded;
    public final yx3 onStart;
    public final ay3 onUpdate;
    public final yx3 onEnd;

    /**
     * The flags parameter is not stored; m always passes IntUtils.adjustFlags(1572865), whatever
     * value is given here.
     */
    public ConfigApplier(boolean enabled, boolean visible, boolean locked, boolean expanded, yx3 onStart, ay3 onUpdate, yx3 onEnd, int flags) {
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.expanded = expanded;
        this.onStart = onStart;
        this.onUpdate = onUpdate;
        this.onEnd = onEnd;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ConfigControls.render(this.enabled, this.visible, this.locked, this.expanded, this.onStart,
            this.onUpdate, this.onEnd, composer, IntUtils.adjustFlags(1572865));
        return tp9.a;
    }
}
