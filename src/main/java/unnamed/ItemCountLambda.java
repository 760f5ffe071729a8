package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Per-index lambdas of two lazy lists. Built with a kind (StepCombiner 3's settings sections,
 * CompositeLambda 1's account rows), it is the default content type: the item at that index is read
 * and no type (null) is given, as t81. Built with the list alone (CompositeLambda 1, the share sheet's
 * sending accounts, AccountSummaryFfi rows), it is the rows' key: the account key (the label that the sheet
 * compares with the selected account).
 */
public final class ItemCountLambda implements Function1 {
    /** The key form's kind. */
    public static final byte ACCOUNT_KEY = -1;

    public final List items;
    public final byte kind;

    public ItemCountLambda(List items) {
        this(items, ACCOUNT_KEY);
    }

    public ItemCountLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        if (this.kind == ACCOUNT_KEY) {
            return ((AccountSummaryFfi) item).getLabel();
        }
        return null;
    }
}
