/*
 * Reads the platform scroll friction once when the class loads. It offers a composable helper that
 * keeps a spline-based decay spec in the composition's remembered slot and rebuilds it only when
 * the screen density changes.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;

public abstract class ScrollDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final ConfigHolder3 rememberDecaySpec(Composer composer) {
        // Density is read from the composition local. composer.changed records the float value, so
        // a later recomposition with a different density makes changed true and replaces the
        // remembered spec.
        Density density = (Density) composer.consume(TtsCompositionKeys.localDensity);
        boolean changed = composer.changed(density.getDensity());
        Object value = composer.rememberedValue();
        // Rebuild the spec when the density changed or nothing is remembered yet
        if (changed || value == EmptySlot.EMPTY) {
            SplineBasedFloatDecayAnimationSpec spec = new SplineBasedFloatDecayAnimationSpec(density);
            value = new ConfigHolder3(spec);
            composer.updateRememberedValue(value);
        }
        // The cast holds because the only value this method stores in the slot is a ConfigHolder3.
        return (ConfigHolder3) value;
    }
}
