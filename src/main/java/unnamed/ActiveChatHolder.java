package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;

/**
 * What holds the conversation that is open, as the message rows' read-aloud follow reads it (TypedLambda 1,
 * the ChatController of ThreadMessageRenderer): the conversation's group.
 */
public interface ActiveChatHolder {
    AppGroupRecordFfi getActiveChat();
}
