package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The read-aloud follow's view of a conversation (DispatchAction 8 finds the live bounds of the sentence being
 * read in it): the version state that it reads to follow changes, the messages by id, the sentence records
 * with their versions, the counter that tells a current version from a stale one, and the bounds last
 * stored for the followed sentence (a Rect, null while none is).
 */
public final class MessageMarker {
    public final VersionCounter valueState;
    public final MessageCache messages;
    public final MessageCache entries;
    public final SequenceCounter sequence;
    public final MutableState stateRef;

    public MessageMarker(VersionCounter valueState, MessageCache messages, MessageCache entries, SequenceCounter sequence, MutableState stateRef) {
        this.valueState = valueState;
        this.messages = messages;
        this.entries = entries;
        this.sequence = sequence;
        this.stateRef = stateRef;
    }
}
