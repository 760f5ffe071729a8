package unnamed;

import androidx.compose.ui.geometry.Rect;
import java.util.Collection;
import java.util.Set;

/**
 * A sentence of a message being read aloud as it is laid out on screen: the follow target it belongs
 * to, the message object it was laid out for (compared by reference), the pubkeys of the speaker's
 * group, the pubkeys this sentence's span covers, and its bounds (DispatchAction 8 merges the bounds
 * of the sentences that together cover the speaker's group).
 */
public final class TtsSentence {
    public final ConversationTtsFollowTarget target;
    public final Object messageRef;
    public final Set<String> groupPubkeys;
    public final Collection<String> pubkeys;
    public final Rect bounds;

    public TtsSentence(ConversationTtsFollowTarget target, Object messageRef, Set<String> groupPubkeys, Collection<String> pubkeys, Rect bounds) {
        this.target = target;
        this.messageRef = messageRef;
        this.groupPubkeys = groupPubkeys;
        this.pubkeys = pubkeys;
        this.bounds = bounds;
    }
}
