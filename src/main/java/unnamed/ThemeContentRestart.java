/*
 * Restarts the app theme's composition: it keeps the arguments of one AppThemeLocal.Content call
 * and, when invoked with a new Composer, calls Content again with them.
 */
package unnamed;

import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AppThemeLocal.Content's restart: composes the theme again with the same arguments. */
public final class ThemeContentRestart implements Function2 {
    /**
     * These fields are captured once at construction and reused on every restart, so a restart
     * never sees newer theme values.
     */
    public final ThemeColors color;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final TypographySet typography;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ThemeContentRestart(ThemeColors color, MotionScheme motionScheme, Shapes shapes, TypographySet typography, ComposableLambdaImpl content, int changed) {
        this.color = color;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument is ignored; the changed flags come from the stored field instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set and the result passed through updateChangedFlags, as Compose restart
        // lambdas do, so the restarted call is forced rather than skipped.
        AppThemeLocal.Content(this.color, this.motionScheme, this.shapes, this.typography, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
