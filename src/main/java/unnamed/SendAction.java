package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The media picker's send button (MediaPreviewContent.MediaPickerGrid's floating button, rebuilt when the
 * edited-selection flag, the items, the send or the caption holder changes): nothing while a submission runs or
 * when there is nothing to send (as the button's semantics, SemanticsLambda 7, say); otherwise the submission
 * starts and the send (the grid's onToggleSelect: ScreenLambda kind 2, which takes the caption and a callback)
 * gets the caption and the callback that takes the submitting flag back (the send's done report hands it false).
 * Reading chosen: what hasSelectedEdited adds to the send is in no file, so it is only kept.
 */
public final class SendAction implements Function0 {
    public final boolean hasSelectedEdited;
    public final List items;
    public final Function2 send;
    public final MutableState submitting;
    public final MutableState caption;

    public SendAction(boolean hasSelectedEdited, List items, Function2 send, MutableState submitting, MutableState caption) {
        this.hasSelectedEdited = hasSelectedEdited;
        this.items = items;
        this.send = send;
        this.submitting = submitting;
        this.caption = caption;
    }

    @Override
    public Object invoke() {
        if ((Boolean) submitting.getValue() || items.isEmpty()) {
            return Unit.INSTANCE;
        }
        submitting.setValue(Boolean.TRUE);
        MutableState flag = submitting;
        Function1 onDone = value -> {
            flag.setValue(value);
            return Unit.INSTANCE;
        };
        send.invoke(caption.getValue(), onDone);
        return Unit.INSTANCE;
    }
}
