package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands one account's summary to a row callback. Kind 0 is the account's custom accessibility
 * action in the summary list (AccountSummaryListContent), which reports it handled; kind 1 the
 * account row's click (MediaAutoDownloadSectionsKt.showAccountSummaryRow).
 */
public final class AccountRowContent implements Function0 {
    public final byte kind;
    public final Function1 onRow;
    public final AccountSummaryFfi summary;

    public AccountRowContent(Function1 onRow, AccountSummaryFfi summary, byte kind) {
        this.kind = kind;
        this.onRow = onRow;
        this.summary = summary;
    }

    @Override
    public final Object invoke() {
        this.onRow.invoke(this.summary);
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            default:
                return Unit.INSTANCE;
        }
    }
}
