/*
 * A composable lambda that emits fq0.a with a modifier that fi8.q builds from e36.X and the stored
 * width and height. It returns tp9.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FixedSizeContent implements oy3 {

    public final float width;

    public final float height;

    public FixedSizeContent(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the change flags' low two bits equal 2 and the composer agrees to
        // skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            fq0.a(fi8.q(e36.X, this.width, this.height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
