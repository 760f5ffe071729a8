package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.jvm.functions.Function0;

/**
 * A message card's sender tap (MessageContent.MessageEntry): selects the sender's chat, as
 * ReceiptTask does for a message's sender; the app state it is given is the AccountRepository.
 */
public final class SenderClickLambda implements Function0 {
    public final AccountManager appState;
    public final AppMessageRecordFfi record;
    public final byte kind;

    public SenderClickLambda(AccountManager appState, AppMessageRecordFfi record, byte kind) {
        this.appState = appState;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ReceiptTask((AccountRepository) appState, record, kind).invoke();
    }
}
