/*
 * Builds a tree of PathNodes from per-pointer lists of bound nodes and runs dispatch over it in
 * two passes. Paths from different pointers share their common prefix nodes. While dispatchChanges
 * runs, calls to processCancel and removeDetachedNode only set flags or queue work. That work runs
 * once both passes and hit cleanup are done, so the tree is not changed under the loops walking
 * it.
 */
package unnamed;

import java.util.List;

/** Keeps the tree of nodes hit by each pointer and dispatches events along it. */
public final class ObservationTracker {
    /**
     * True only inside dispatchChanges; while set, cancel and removal requests are recorded
     * instead of applied.
     */
    public boolean isDispatching;
    public boolean cancelRequested;
    public boolean clearRequested;
    public boolean removalRequested;
    public final ParentDataOwner owner;
    /**
     * Nodes whose removal was asked for during a dispatch, applied in order once the dispatch
     * ends.
     */
    public final ObjectBuffer pendingRemovals;
    public final NodeParent root;
    /**
     * Per-pointer lists of the PathNodes a path touched. Filled only when collectHits is set, and
     * emptied at the end of every addHitPath.
     */
    public final LongKeyedMap hitsByPointer;

    public ObservationTracker(ParentDataOwner owner) {
        this.owner = owner;
        this.pendingRemovals = new ObjectBuffer();
        this.root = new NodeParent();
        this.hitsByPointer = new LongKeyedMap(10);
    }

    /**
     * Each attached node in the list becomes a child of the previous attached one, and unattached
     * nodes are skipped. For example, with root→A→B already present, the path A, B, C reuses A and
     * B, adds the pointer to them, and creates C under B.
     */
    public final void addHitPath(long pointerId, List nodes, boolean collectHits) {
        int size = nodes.size();
        NodeParent rootNode = this.root;
        NodeParent parent = rootNode;
        // existing path nodes are reused until the first node that is not yet in the tree
        boolean merging = true;
        for (int i = 0; i < size; i++) {
            BindingNode node = (BindingNode) nodes.get(i);
            if (node.isAttached) {
                node.detachCallback = new TrackerCallback(this, node, (byte) 22);
                PathNode pathNode;
                found: {
                    if (merging) {
                        NodeVector children = parent.children;
                        Object[] content = children.content;
                        int count = children.size;
                        Object match = null;
                        for (int j = 0; j < count; j++) {
                            if (((PathNode) content[j]).boundNode.equals(node)) {
                                match = content[j];
                                break;
                            }
                        }
                        pathNode = (PathNode) match;
                        if (pathNode != null) {
                            pathNode.isIn = true;
                            pathNode.pointerIds.add(pointerId);
                            if (collectHits) {
                                Object hits = this.hitsByPointer.get(pointerId);
                                if (hits == null) {
                                    hits = new ObjectBuffer();
                                    this.hitsByPointer.set(pointerId, hits);
                                }
                                ((ObjectBuffer) hits).add(pathNode);
                            }
                            break found;
                        }
                        // Once a node has no match, all later nodes are new, because they hang
                        // under freshly created parents that have no children to match.
                        merging = false;
                    }
                    pathNode = new PathNode(node);
                    pathNode.pointerIds.add(pointerId);
                    if (collectHits) {
                        Object hits = this.hitsByPointer.get(pointerId);
                        if (hits == null) {
                            hits = new ObjectBuffer();
                            this.hitsByPointer.set(pointerId, hits);
                        }
                        ((ObjectBuffer) hits).add(pathNode);
                    }
                    parent.children.add(pathNode);
                }
                parent = pathNode;
            }
        }
        // For each pointer with collected hits, passes its id and hit list to every top-level
        // branch through retainHits.
        if (collectHits) {
            long[] keys = this.hitsByPointer.keys;
            Object[] values = this.hitsByPointer.values;
            long[] metadata = this.hitsByPointer.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // groups whose slots are all empty or deleted are skipped
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the last one.
                        // When group is below lastGroup the sign bit after negation is 0; at group
                        // == lastGroup it is 1.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A control byte below 0x80 marks an occupied slot, whose key and
                            // value sit at group*8 + slot.
                            if ((0xffL & word) < 128L) {
                                int index = (group << 3) + slot;
                                long id = keys[index];
                                ObjectBuffer hits = (ObjectBuffer) values[index];
                                NodeVector children = rootNode.children;
                                Object[] content = children.content;
                                int count = children.size;
                                for (int k = 0; k < count; k++) {
                                    ((PathNode) content[k]).retainHits(id, hits);
                                }
                            }
                            word >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so reaching it ends the
                        // scan.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Cleared even when collectHits is false, so the next path never sees stale hits.
        this.hitsByPointer.clear();
    }

    public final boolean dispatchChanges(MixedStateHolder path, boolean isInBounds) {
        NodeParent rootNode = this.root;
        NodeVector children = rootNode.children;
        // If the cache cannot be built, nothing is dispatched and false is returned.
        if (!rootNode.buildCache(path.getDevice(), this.owner, path, isInBounds)) {
            return false;
        }
        boolean dispatched = true;
        this.isDispatching = true;
        Object[] content = children.content;
        int count = children.size;
        boolean mainHandled = false;
        for (int i = 0; i < count; i++) {
            // The dispatch call is on the left of ||, so every top-level branch gets the pass even
            // after one has already handled it.
            mainHandled = ((PathNode) content[i]).dispatchMainPass(path, isInBounds) || mainHandled;
        }
        Object[] finalContent = children.content;
        int finalCount = children.size;
        boolean finalHandled = false;
        for (int i = 0; i < finalCount; i++) {
            finalHandled = ((PathNode) finalContent[i]).dispatchFinalPass(path) || finalHandled;
        }
        rootNode.cleanUpHits(path);
        // The result is true when either pass handled the event.
        if (!finalHandled && !mainHandled) {
            dispatched = false;
        }
        this.isDispatching = false;
        // Deferred work runs in a fixed order: queued removals, then a cancel, then a clear of the
        // whole tree.
        if (this.removalRequested) {
            this.removalRequested = false;
            ObjectBuffer removals = this.pendingRemovals;
            int removalCount = removals.size;
            for (int i = 0; i < removalCount; i++) {
                removeDetachedNode((BindingNode) removals.get(i));
            }
            removals.clear();
        }
        if (this.cancelRequested) {
            this.cancelRequested = false;
            processCancel();
        }
        if (this.clearRequested) {
            this.clearRequested = false;
            rootNode.children.clear();
        }
        return dispatched;
    }

    public final void processCancel() {
        // During a dispatch the cancel is only flagged; dispatchChanges runs it afterwards.
        if (this.isDispatching) {
            this.cancelRequested = true;
            return;
        }
        NodeParent rootNode = this.root;
        NodeVector children = rootNode.children;
        Object[] content = children.content;
        int count = children.size;
        for (int i = 0; i < count; i++) {
            ((PathNode) content[i]).cancel();
        }
        if (this.clearRequested) {
            this.clearRequested = true;
            return;
        }
        // After every branch is cancelled, the tree is emptied.
        rootNode.children.clear();
    }

    /**
     * Removes every path node bound to the given node, anywhere in the tree, and cancels it. The
     * subtree under a removed node is dropped with it and not visited.
     */
    public final void removeDetachedNode(BindingNode node) {
        if (this.isDispatching) {
            this.removalRequested = true;
            this.pendingRemovals.add(node);
            return;
        }
        NodeParent rootNode = this.root;
        // The root's reusable stack drives an iterative depth-first walk, so deep trees do not
        // recurse.
        ObjectBuffer stack = rootNode.removalStack;
        stack.clear();
        stack.add(rootNode);
        while (stack.isNotEmpty()) {
            NodeParent parent = (NodeParent) stack.removeAt(stack.size - 1);
            int i = 0;
            while (true) {
                NodeVector children = parent.children;
                if (i >= children.size) {
                    break;
                }
                PathNode child = (PathNode) children.content[i];
                if (child.boundNode.equals(node)) {
                    parent.children.remove(child);
                    child.cancel();
                    // The index is not advanced, because removing the child moves the next sibling
                    // into slot i.
                    continue;
                }
                stack.add(child);
                i++;
            }
        }
    }
}
