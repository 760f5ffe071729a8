package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The account sheet's row key (StateLambda 1 hands it to ItemKeyLambda for the account rows): an
 * account row (AccountStatus) is keyed by its account key, the pubkey that the sheet's other
 * functions (name, npub, picture, unread count, switch) also take.
 */
public final class MarmotCatalog implements Function1 {
    public final byte kind;

    public MarmotCatalog(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        return ((AccountStatus) row).key;
    }
}
