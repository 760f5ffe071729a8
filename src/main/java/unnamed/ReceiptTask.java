package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;

/**
 * Selects the group of a message's sender.
 */
public final class ReceiptTask implements yx3 {
    public final x8a repository;
    public final AppMessageRecordFfi message;
    public final byte kind;

    public ReceiptTask(x8a repository, AppMessageRecordFfi message, byte kind) {
        this.repository = repository;
        this.message = message;
        this.kind = kind;
    }

    /**
     * Every kind value takes the same path: resolve the sender through the cached npub lookup,
     * then select that group.
     */
    @Override
    public final Object b() {
        byte kind = this.kind;
        tp9 unit = tp9.a;
        AppMessageRecordFfi message = this.message;
        x8a repository = this.repository;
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
