package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/**
 * The composition local that SearchComposables.handleNavigationBack reads before it looks for a
 * dispatcher: when true the handler registers nothing. Read as compose's inspection mode (a preview has
 * no dispatcher to register with).
 */
public final class BackLocalKeys {
    public static final ProvidableCompositionLocal HAS_DISPATCHER = InspectionModeKt.getLocalInspectionMode();

    private BackLocalKeys() {
    }
}
