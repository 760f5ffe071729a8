package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleLoadingAction extends SuspendLambdaBase implements oy3 {

    public final byte variant;
    public final ConversationUiState uiState;

    public ToggleLoadingAction(ConversationUiState conversationUiState, Continuation continuation2, byte variant) {
        super(2, continuation2);
        this.variant = variant;
        this.uiState = conversationUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                return new ToggleLoadingAction(this.uiState, continuation2, (byte) 0);
            default:
                return new ToggleLoadingAction(this.uiState, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.variant;
        ConversationUiState conversationUiState = this.uiState;
        switch (b) {
            case 0:
                ChatSupport.rethrowIfFailed(obj);
                conversationUiState.loadingState.setValue(true);
                return unit;
            default:
                ChatSupport.rethrowIfFailed(obj);
                if (conversationUiState.isReady()) {
                    AttachmentStore.release(conversationUiState.attachmentStore);
                }
                return unit;
        }
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((ToggleLoadingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                ((ToggleLoadingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit2);
                return unit2;
        }
    }
}
