/*
 * Moves one composed group out of a live slot table into a new table of its own. subcomposeContent
 * first detaches the group's nodes from the applier. It then takes the invalidations whose scopes
 * lie inside the group out of animator2 and appends them to pendingOp. Next it copies the group
 * under a new root group. Finally, when a moved anchor's group starts with a RecomposeEntry, it
 * relocates the moved anchors through a BodySubcomposer. The two error helpers build the same
 * message and always throw UnexpectedStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposerSupport {
    public static final NamedKey invocationKey = new NamedKey("provider");
    public static final NamedKey providerKey = new NamedKey("provider");
    public static final NamedKey compositionLocalMapKey = new NamedKey("compositionLocalMap");
    public static final NamedKey providerValuesKey = new NamedKey("providers");
    public static final NamedKey referenceKey = new NamedKey("reference");

    public static final void throwInternalError(final String str) {
        throw new UnexpectedStateException(
                StringFormatter.concat(
                        "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (",
                        str,
                        "). Please report to Google or use https://goo.gle/compose-feedback"
                )
        );
    }

    /**
     * Never returns normally; the Void return type only lets a call stand where an expression is
     * expected, such as after return.
     */
    public static final Void internalError(final String str) {
        throw new UnexpectedStateException(
                StringFormatter.concat(
                        "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (",
                        str,
                        "). Please report to Google or use https://goo.gle/compose-feedback"
                )
        );
    }

    public static final ComposeResult subcomposeContent(
            final Animator2 animator2,
            final PendingOp pendingOp,
            final SlotEditor writer,
            final ComposeParent applier
    ) {
        // empty is passed as the object key of the new root group, and it is the value read later
        // for a group that has no slots.
        final Empty empty = EmptySlot.emptyValue;
        final SlotStore newTable = new SlotStore();
        // The new table records source information and call info only when the writer does, so
        // both tables carry the same extra data.
        if (writer.sourceInfo != null) {
            newTable.collectSourceInformation();
        }
        if (writer.callInfo != null) {
            newTable.calledByMap = new CallInfoMap();
        }
        final int current = writer.currentGroup;
        // Nodes are detached only when an applier is given and the group at currentGroup holds at
        // least one node; otherwise the node tree is left untouched.
        if (applier != null && writer.nodeCount(current) > 0) {
            // find the nearest enclosing node group and remove the moved nodes from it
            int parent;
            // Walks up from the writer's parent until it finds a node group or reaches index 0;
            // the loop stops at 0 without testing it, which is why the next line checks isNode
            // again.
            for (parent = writer.parent; parent > 0 && !writer.isNode(parent); parent = writer.parentAt(writer.groups, parent)) {}
            if (parent >= 0 && writer.isNode(parent)) {
                final Object node = writer.nodeAt(parent);
                final int end = writer.groupSize(parent) + parent;
                int nodeIndex = 0;
                int next;
                // Steps through the direct children of the node group by adding each child's size
                // to its index, and sums the nodes of children that end at or before current.
                // Example: children at 3 (size 2, a node) and 5 (size 4, holding two nodes) with
                // current at 9 give nodeIndex 1 + 2 = 3, and the child at 9 ends the loop.
                for (int group = parent + 1; group < end; group = next) {
                    next = writer.groupSize(group) + group;
                    if (next > current) {
                        break;
                    }
                    nodeIndex += writer.isNode(group) ? 1 : writer.nodeCount(group);
                }
                // A node group counts as one node because its own node holds everything beneath
                // it; a plain group contributes all the nodes it contains.
                final int count = writer.isNode(current) ? 1 : writer.nodeCount(current);
                // down, remove and up stay paired so that the applier returns to the node it was
                // on before the removal.
                applier.down(node);
                applier.remove(nodeIndex, count);
                applier.up();
            }
        }
        final ComposeKey anchor = pendingOp.getAnchor();
        // Invalidations are moved only while the pending anchor is still valid; otherwise
        // pendingOp keeps its list as it was.
        if (anchor.isValid()) {
            animator2.getClass();
            Iterable moved;
            // With an empty invalidation map the scan is skipped and EmptyEntries is appended
            // instead.
            if (animator2.invalidations.size > 0) {
                final ArrayList collected = new ArrayList<>();
                moved = collected;
                final FlatMap map = animator2.invalidations;
                final long[] metadata = map.metadata;
                final int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    // walk the control bytes of the hash table, visiting only occupied slots
                    while (true) {
                        long word = metadata[index];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Each metadata word covers 8 slots, except the word at lastIndex,
                            // which covers 7. For an index below lastIndex the shifted value is 0
                            // and slotCount is 8; at index equal to lastIndex it is 1 and
                            // slotCount is 7.
                            final int slotCount = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    final int entryIndex = (index << 3) + slot;
                                    final Object key = map.keys[entryIndex];
                                    final Object value = map.values[entryIndex];
                                    // getClass on a null key throws NullPointerException before
                                    // the cast to RecomposeEntry.
                                    key.getClass();
                                    boolean remove;
                                    // A map value is either a FlatSet of instances recorded for
                                    // the scope or a single instance, and each instance is tested
                                    // against the group's range in the same way.
                                    if (value instanceof FlatSet) {
                                        final FlatSet set = (FlatSet) value;
                                        final Object[] elements = set.elements;
                                        final long[] setMetadata = set.metadata;
                                        final int setLastIndex = setMetadata.length - 2;
                                        if (setLastIndex >= 0) {
                                            int setIndex = 0;
                                            while (true) {
                                                long setWord = setMetadata[setIndex];
                                                if ((~setWord << 7 & setWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                    final int setSlotCount = 8 - (~(setIndex - setLastIndex) >>> 31);
                                                    for (int setSlot = 0; setSlot < setSlotCount; setSlot++) {
                                                        if ((setWord & 0xffL) < 128L) {
                                                            final int elementIndex = (setIndex << 3) + setSlot;
                                                            final Object element = elements[elementIndex];
                                                            // An instance moves only if its scope has an anchor
                                                            // and that anchor's resolved location lies from
                                                            // start up to, but not including, start plus the
                                                            // group size. Example: start 10 and size 6 cover
                                                            // locations 10 to 15, so 12 moves and 16 stays.
                                                            final RecomposeEntry scope = (RecomposeEntry) key;
                                                            final ComposeKey scopeAnchor = scope.anchor;
                                                            if (scopeAnchor != null) {
                                                                final ComposeKey contentAnchor = IntUtils.resolveAnchor(anchor);
                                                                final ComposeKey resolvedScopeAnchor = IntUtils.resolveAnchor(scopeAnchor);
                                                                final int start = writer.anchorIndex(contentAnchor);
                                                                // Group records are five ints wide; the value at
                                                                // offset 3 is added to start just as groupSize is
                                                                // added to a group index above, giving the end of
                                                                // the content group.
                                                                final int end = writer.groups[start * 5 + 3] + start;
                                                                final int location = resolvedScopeAnchor.location;
                                                                if (start <= location && location < end) {
                                                                    collected.add(new EnumPair(scope, element));
                                                                    // Removing the element during the scan takes it out
                                                                    // of animator2's map; from then on the instance is
                                                                    // recorded in the collected pairs.
                                                                    set.removeElementAt(elementIndex);
                                                                }
                                                            }
                                                        }
                                                        // Brings the next slot's control byte into the low 8
                                                        // bits that the test above reads.
                                                        setWord >>= 8;
                                                    }
                                                    if (setSlotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (setIndex == setLastIndex) {
                                                    break;
                                                }
                                                setIndex++;
                                            }
                                        }
                                        // The map entry is dropped only once every instance in its
                                        // set has moved out; a set that still holds instances
                                        // outside the group keeps the entry.
                                        remove = set.isEmpty();
                                    } else {
                                        value.getClass();
                                        final RecomposeEntry scope = (RecomposeEntry) key;
                                        final ComposeKey scopeAnchor = scope.anchor;
                                        if (scopeAnchor != null) {
                                            final ComposeKey contentAnchor = IntUtils.resolveAnchor(anchor);
                                            final ComposeKey resolvedScopeAnchor = IntUtils.resolveAnchor(scopeAnchor);
                                            final int start = writer.anchorIndex(contentAnchor);
                                            final int end = writer.groups[start * 5 + 3] + start;
                                            final int location = resolvedScopeAnchor.location;
                                            if (start <= location && location < end) {
                                                collected.add(new EnumPair(scope, value));
                                                remove = true;
                                            } else {
                                                remove = false;
                                            }
                                        } else {
                                            remove = false;
                                        }
                                    }
                                    if (remove) {
                                        map.removeValueAt(entryIndex);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
            } else {
                moved = EmptyEntries.INSTANCE;
            }
            // The collected pairs are combined with the invalidations pendingOp already held, and
            // the result is stored back on it.
            pendingOp.setInvalidations(ListUtils.plus(pendingOp.getInvalidations(), moved));
        }
        // Builds the copy: a root group with a fixed key and pendingOp's parameter, marked and
        // given the pending locals as its aux value, with the anchored group moved beneath it by
        // moveTo. Begin/start calls are kept paired with their end calls.
        final SlotEditor table = newTable.openEditor();
        List movedAnchors;
        try {
            table.beginInsert();
            table.startGroup(126665345, pendingOp.getParameter(), false, empty);
            SlotEditor.markGroup(table);
            table.updateAux(pendingOp.getLocals());
            movedAnchors = writer.moveTo(IntUtils.resolveAnchor(pendingOp.getAnchor()), table);
            table.endGroup();
            table.endInsert();
            table.finish();
        } catch (Throwable e) {
            table.close(false);
            throw e;
        }
        table.close(true);
        final ComposeResult composeResult = new ComposeResult(newTable);
        // If a moved anchor is owned by the new table and its group's first slot is a
        // RecomposeEntry, the whole anchor list is relocated once and the method returns; later
        // anchors are not examined.
        if (!movedAnchors.isEmpty()) {
            final int size = movedAnchors.size();
            for (int i = 0; i < size; i++) {
                final ComposeKey composeKey = (ComposeKey) movedAnchors.get(i);
                if (newTable.ownsAnchor(composeKey)) {
                    final int group = newTable.anchorIndex(composeKey);
                    final int dataIndex = SlotIndexes.dataIndex(newTable.groups, group);
                    final int nextGroup = group + 1;
                    // A group's slots run from its data index to the slot start stored at offset 4
                    // of the next group's record, or to the end of slots for the last group; an
                    // empty range yields empty instead of a slot.
                    if (((nextGroup < newTable.groupsSize ? newTable.groups[nextGroup * 5 + 4] : newTable.slots.length) - dataIndex > 0
                            ? newTable.slots[dataIndex] : empty) instanceof RecomposeEntry) {
                        final BodySubcomposer bodySubcomposer = new BodySubcomposer(animator2, pendingOp);
                        final SlotEditor editor = newTable.openEditor();
                        try {
                            SqlExecutor.relocate(editor, movedAnchors, bodySubcomposer);
                        } catch (Throwable e) {
                            editor.close(false);
                            throw e;
                        }
                        editor.close(true);
                        return composeResult;
                    }
                }
            }
        }
        return composeResult;
    }
}
