package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composer's settings as the account state hands them to a conversation's input bar (AccountManager.settings(),
 * ChatMessageComposables): the one dictation session that the input bars share, built the first time an input bar
 * asks for it (MessageComposer.InputBar hands in ThunkAction 5, which builds it) and kept after that.
 */
public final class ComposerSettings {
    private Object dictationSession;

    public synchronized Object dictationSession(Function0 builder) {
        if (dictationSession == null) {
            dictationSession = builder.invoke();
        }
        return dictationSession;
    }
}
