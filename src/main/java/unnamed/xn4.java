package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.InteractiveComponentSizeKt;

/**
 * material3's LocalMinimumInteractiveComponentSize under its shrunk name (ScaffoldContentLambda reads
 * it as a Dp and counts an unspecified (NaN) size as 0, as material3 does when the minimum is turned
 * off).
 */
public final class xn4 {
    public static final ProvidableCompositionLocal c = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize();

    private xn4() {
    }
}
