package unnamed;

/** Compose's TraversableNode.TraverseDescendantsAction: what a descendant walk does after a node (f3 kind 28 returns it). */
public enum wg9 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
