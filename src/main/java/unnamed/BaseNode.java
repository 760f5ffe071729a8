package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A node of kotlinx.coroutines' lock-free list, as ByteTagged (the list's closed marker, which
 * CancellableResume hands to the finishing list's close) extends it.
 */
public class BaseNode extends LockFreeLinkedListNode {
    /** The node that stands for this one (itself, as a Modifier.Node's delegate pointer starts). */
    public BaseNode node = this;
    /** True while the node is attached (NicknameNotes.findAuthor resolves only then). */
    public boolean attached;
}
