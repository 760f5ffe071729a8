package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FixedSizeContent implements Function2 {

    public final float width;

    public final float height;

    public FixedSizeContent(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sz3 composer = (sz3) obj;
        int intValue = (Integer) obj2;
        // Draws content of the stored width and height only when the composer accepts the flag
        // bits. Otherwise it calls Y and draws nothing.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            fq0.a(fi8.q(Modifier.Companion, this.width, this.height), composer, 0);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
