package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The read-aloud follow's view of a conversation (DispatchAction 8 finds the live bounds of the sentence being
 * read in it): the version state that it reads to follow changes, the messages by id, the sentence records
 * with their versions, the counter that tells a current version from a stale one, and the bounds last
 * stored for the followed sentence (a Rect, null while none is).
 * As a conversation's read marker (ReadMarkerSnapshot.marker), it is the id of the message it marks, the
 * list index and scroll offset that bring it into view, the index it stands at now, and the offset used
 * when another message is asked for after it has moved.
 */
public final class MessageMarker {
    public final VersionCounter valueState;
    public final MessageCache messages;
    public final MessageCache entries;
    public final SequenceCounter sequence;
    public final MutableState stateRef;
    public final String messageId;
    public final int targetIndex;
    public final int targetOffset;
    public final int currentIndex;
    public final int fallbackOffset;

    public MessageMarker(VersionCounter valueState, MessageCache messages, MessageCache entries, SequenceCounter sequence, MutableState stateRef) {
        this.valueState = valueState;
        this.messages = messages;
        this.entries = entries;
        this.sequence = sequence;
        this.stateRef = stateRef;
        this.messageId = null;
        this.targetIndex = 0;
        this.targetOffset = 0;
        this.currentIndex = 0;
        this.fallbackOffset = 0;
    }

    public MessageMarker(String messageId, int targetIndex, int targetOffset, int currentIndex, int fallbackOffset) {
        this.valueState = null;
        this.messages = null;
        this.entries = null;
        this.sequence = null;
        this.stateRef = null;
        this.messageId = messageId;
        this.targetIndex = targetIndex;
        this.targetOffset = targetOffset;
        this.currentIndex = currentIndex;
        this.fallbackOffset = fallbackOffset;
    }
}
