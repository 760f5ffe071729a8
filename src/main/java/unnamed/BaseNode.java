package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A node of kotlinx.coroutines' lock-free list, as ByteTagged (the list's closed marker, which
 * CancellableResume hands to the finishing list's close) extends it.
 */
public class BaseNode extends LockFreeLinkedListNode {
}
