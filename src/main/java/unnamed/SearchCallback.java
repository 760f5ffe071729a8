package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback, chosen by kind. Kind 18 (ConversationPane: the open conversation's search):
 * the query is kept, the keyboard's focus is dropped, and the results are the conversation's loaded
 * messages whose text holds the query (any case), in timeline order; a blank query finds none.
 */
public final class SearchCallback implements Function1 {
    public final FocusManager focusManager;
    public final ConversationTransitionContent transition;
    public final MutableState query;
    public final MutableState results;
    public final byte kind;

    public SearchCallback(FocusManager focusManager, ConversationTransitionContent transition, MutableState query, MutableState results, byte kind) {
        this.focusManager = focusManager;
        this.transition = transition;
        this.query = query;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 18: {
                String text = arg == null ? "" : arg.toString();
                this.query.setValue(text);
                this.focusManager.clearFocus(false);
                String needle = text.trim().toLowerCase(Locale.ROOT);
                List<TimelineMessage> found = new ArrayList<>();
                ChatController controller = this.transition.controller;
                if (!needle.isEmpty() && controller != null) {
                    for (TimelineMessage message : controller.messages()) {
                        if (message.getRecord().getPlaintext().toLowerCase(Locale.ROOT).contains(needle)) {
                            found.add(message);
                        }
                    }
                }
                this.results.setValue(found);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SearchCallback kind " + this.kind);
        }
    }
}
