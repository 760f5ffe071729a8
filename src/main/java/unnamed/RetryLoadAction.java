package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry of a first backfill that made no progress (ConversationScreen, kind 1): the error is
 * dismissed (the flag cleared), so the screen shows the conversation and its loads go on.
 */
public final class RetryLoadAction implements Function0 {
    public final ConversationUiState uiState;
    public final byte kind;

    public RetryLoadAction(ConversationUiState uiState, byte kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.uiState.backfillNoProgress.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
