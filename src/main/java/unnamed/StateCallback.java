package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over one MutableState, chosen by kind. As a one-argument function: 0 the send
 * preview's caption setter and 13 MessageMarkdown's document callback set the state to the value
 * given, as does 1 (ThreadMessageRenderer's session callback, over the conversation's selected
 * search match: the message id given becomes the highlighted match); 2 is MediaPreviewContent's
 * effect keyed on the loaded bitmap, which recycles that bitmap once it is replaced or the
 * preview leaves (a null or recycled one is skipped). As a no-argument
 * function: 22 closes the conversation pane's auxiliary pane (the state set to null), 23 clears the
 * chat list's folder filter (ConversationPane: the state set to ListFilter.ALL).
 */
public final class StateCallback implements Function0, Function1 {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Over the conversation's selected search match (ConversationUiState.selectedId), as ThreadMessageRenderer makes it. */
    public StateCallback(ConversationUiState uiState, byte kind) {
        this(uiState.selectedId, kind);
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                ((DisposableEffectScope) arg).getClass();
                final Bitmap bitmap = (Bitmap) this.state.getValue();
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                };
            }
            default:
                this.state.setValue(arg);
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(ListFilter.ALL);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback: kind " + this.kind + " takes an argument");
        }
    }
}
