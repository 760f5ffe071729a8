package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** compose-ui's LocalView under the name AppStateCallback 19 reads it by (the view whose tree it walks for the ViewModelStoreOwner tag). */
public final class ViewLocals {
    public static final ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();

    private ViewLocals() {
    }
}
