/*
 * Holds the fourteen values for ProfileComposables.ProfileHeader and, when m is called with a
 * Composer, calls it again with exactly those values in the same order as the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * All captured values are final, so each call of m repeats the same ProfileHeader arguments; new
 * values need a new instance.
 */
public final class SettingsItemContent implements oy3 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String iconName;

    public final String actionLabel;

    public final boolean visible;
    public final boolean enabled;
    public final boolean checked;
    public final boolean loading;
    public final boolean expandable;

    public final yx3 onClick;
    public final yx3 onLongClick;
    public final yx3 onToggle;
    public final yx3 onAction;

    /**
     * The trailing flags argument is not stored and has no effect on m.
     */
    public SettingsItemContent(String title, String subtitle, String description,
                               String iconName, String actionLabel, boolean visible,
                               boolean enabled, boolean checked, boolean loading,
                               boolean expandable, yx3 onClick,
                               yx3 onLongClick, yx3 onToggle,
                               yx3 onAction, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconName = iconName;
        this.actionLabel = actionLabel;
        this.visible = visible;
        this.enabled = enabled;
        this.checked = checked;
        this.loading = loading;
        this.expandable = expandable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onToggle = onToggle;
        this.onAction = onAction;
    }

    @Override
    public final Object m(Object v, Object v1) {
        // Only the first argument is read; the second, passed as v1, is ignored, so the call does
        // not depend on it.
        Composer composer = (Composer) v;
        // The last ProfileHeader argument is derived from w79.o0(1) and does not depend on v1.
        int n = w79.o0(1);
        ProfileComposables.ProfileHeader(this.title, this.subtitle, this.description, this.iconName, this.actionLabel, this.visible, this.enabled, this.checked, this.loading, this.expandable, this.onClick, this.onLongClick, this.onToggle, this.onAction, composer, n);
        return tp9.a;
    }
}
