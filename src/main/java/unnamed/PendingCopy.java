package unnamed;

import java.util.List;

/**
 * The selection a chat's copy action works on: the selected messages' text joined as it goes to the
 * clipboard, and the selected messages themselves (DispatchAction 1 copies the text, DispatchAction 3
 * removes the one pending message of a single selection).
 */
public final class PendingCopy {
    public final String text;
    public final List messages;

    public PendingCopy(String text, List messages) {
        this.text = text;
        this.messages = messages;
    }
}
