package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends Continuation2 {

    public TextFieldSelectionManager L$0;
    public Object label;
    public int result;
    public final TextFieldSelectionManager owner;

    public StateContinuation(TextFieldSelectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.result = Integer.MIN_VALUE | this.result;
        return this.owner.updateClipboardEntry$foundation(this);
    }
}
