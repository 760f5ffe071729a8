/*
 * Invoking b() resolves the message sender through resolveNpubCached, passes the result to
 * selectGroup on the repository, and returns Unit.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiptTask implements yx3 {
    public final AccountRepository repository;
    public final AppMessageRecordFfi message;
    public final byte kind;

    public ReceiptTask(AccountRepository repository, AppMessageRecordFfi message, byte kind) {
        this.repository = repository;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AppMessageRecordFfi message = this.message;
        AccountRepository repository = this.repository;
        // All three branches make the same call, so the kind value does not change the outcome.
        switch (kind) {
            case 0:
                repository.selectGroup(repository.resolveNpubCached(message.getSender()));
                return unit;
            case 1:
                repository.selectGroup(repository.resolveNpubCached(message.getSender()));
                return unit;
            default:
                repository.selectGroup(repository.resolveNpubCached(message.getSender()));
                return unit;
        }
    }
}
