package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.coroutines.Continuation;

/**
 * A modal sheet's move under the name DispatchedLambda 4 builds it by (material3's modal sheet going back: from
 * the expanded sheet kind 0 to its partially expanded position, else kind 1 hides it): SheetSuspendLambda's moves.
 */
public final class SheetAction extends SheetSuspendLambda {
    public SheetAction(SheetState sheet, Continuation completion, byte kind) {
        super(sheet, completion, kind);
    }
}
