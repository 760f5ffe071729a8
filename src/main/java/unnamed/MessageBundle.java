package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat's messages as the read-aloud and notification matching read them: the chat session that
 * holds them (ServiceFunctionAdapter finds it among the repository's open sessions by account and
 * group), the repository it was found in, and the app records of its timeline, oldest first.
 */
public final class MessageBundle {
    public final ChatController origin;
    public final AccountRepository repository;

    public MessageBundle(ChatController origin, AccountRepository repository) {
        origin.getClass();
        this.origin = origin;
        this.repository = repository;
    }

    /** The app records of the chat's timeline messages, in timeline order. */
    public List records() {
        List messages = origin.messages();
        ArrayList records = new ArrayList(messages.size());
        for (Object message : messages) {
            records.add(((TimelineMessage) message).appRecord);
        }
        return records;
    }

    /** records under TtsWindowController's name. */
    public List getRecords() {
        return records();
    }
}
