package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The end of a modal sheet's hide (DispatchedLambda 4, the hide job's completion handler, kind 1): once the sheet
 * is no longer visible, its dismiss request runs, as material3's modal sheet does after hiding; a hide that was
 * cancelled with the sheet still shown dismisses nothing.
 */
public final class SheetCompletion implements Function1<Throwable, Unit> {
    public final SheetState sheet;
    public final Function0 onDismissRequest;

    /** [kind] is the merged handler's kind in the callers' form; 1, the hide's completion, is the only one built. */
    public SheetCompletion(SheetState sheet, Function0 onDismissRequest, byte kind) {
        this.sheet = sheet;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (!sheet.isVisible()) {
            onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }
}
