package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AppUtils2's composable singletons (MEDIA_KEY 23, ACTION_KEY 24): the admin transfer's people search field
 * (TransferAdminContent), 23 its label and 24 its leading search icon; 25 the icon of the action that opens it (aya.b).
 */
public final class ComposeContentLambdas implements Function2 {
    public final byte kind;

    public ComposeContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            AppUtils2NamesKt.searchFieldPart(this.kind, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
