/*
 * Walks the Compose modifier-node tree for nodes carrying the traversable kind bit (262144),
 * either upward through ancestors or downward through descendants, crossing layout-node
 * boundaries. It calls back on, or returns, nodes whose traverse key matches. Each walk checks
 * that the start node is attached and reports an error otherwise. It passes over nodes whose
 * aggregate child kind set lacks the bit, and it expands DelegatingNode delegates with a NodeStack
 * created on demand so delegated traversable nodes are found too. The remaining helpers extract a
 * 5-bit field, move the androidx.work database files to the no-backup directory, pop a node vector
 * and resolve a node's coordinator.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class NodeUtils {
    /**
     * Returns the nearest ancestor TraversableNode whose traverse key equals obj, or null once the
     * root layout node has been passed. The search starts at the node's parent in its own chain,
     * so the node itself is never a candidate. obj must be non-null because its equals is called.
     */
    public static final TraversableNode findAncestorByKey(Modifier.Node route, Object obj) {
        if (!route.getNode().isAttached()) {
            NodeChecks.reportError("visitAncestors called on an unattached node");
        }
        // Parent within the same modifier chain. It is null at the head, in which case the inner
        // loop is skipped and the walk moves straight to the parent layout node.
        Modifier.Node route2 = route.getNode().getParent$ui();
        LayoutNode nodeCoordinator = NotificationUiHelpers.getNodeCoordinator(route);
        while (true) {
            Modifier.Node route3 = null;
            if (nodeCoordinator == null) {
                return null;
            }
            // The head's aggregate child kind set covers every node in this layout node's chain,
            // so a clear bit means nothing here can match and the whole chain is skipped.
            if ((((Modifier.Node) nodeCoordinator.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 262144) != 0) {
                while (route2 != null) {
                    if ((route2.getKindSet$ui() & 262144) != 0) {
                        NodeStack nodeStack = null;
                        Modifier.Node nodeAt = route2;
                        while (nodeAt != null) {
                            // A TraversableNode with a different key is not a stop here: the check
                            // below may still expand it if it also delegates.
                            if (nodeAt instanceof TraversableNode) {
                                TraversableNode keyedNode = (TraversableNode) nodeAt;
                                if (obj.equals(keyedNode.getTraverseKey())) {
                                    return keyedNode;
                                }
                            }
                            // Delegates carrying the bit are expanded. With one delegate, it
                            // simply becomes the next node; with more, the first and each later
                            // one go onto the stack. Example: delegates A, B and C all carrying
                            // the bit give nodeAt = A at the first. At the second, A and B are
                            // pushed and nodeAt is cleared, and at the third, C is pushed.
                            if ((nodeAt.getKindSet$ui() & 262144) != 0 && (nodeAt instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node route4 = ((DelegatingNode) nodeAt).getDelegate$ui(); route4 != null; route4 = route4.getChild$ui()) {
                                    if ((route4.getKindSet$ui() & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            nodeAt = route4;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeStack(0, new Modifier.Node[16]);
                                            }
                                            if (nodeAt != null) {
                                                nodeStack.push(nodeAt);
                                                nodeAt = null;
                                            }
                                            nodeStack.push(route4);
                                        }
                                    }
                                }
                                // A single matching child is visited directly without using the stack
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Asks getParentNodeAt for the next node from the delegate stack,
                            // which is still null when no node had two or more delegates. A null
                            // result ends this ancestor's expansion.
                            nodeAt = NotificationUiHelpers.getParentNodeAt(nodeStack);
                        }
                    }
                    route2 = route2.getParent$ui();
                }
            }
            // Moves to the parent layout node and restarts from the tail of its chain, walking
            // that chain from tail toward head. A null parent ends the walk at the top of the
            // loop.
            LayoutNode next = nodeCoordinator.getParent$ui();
            if (next != null) {
                NodeChain muteCache = next.getNodes$ui();
                if (muteCache != null) {
                    route3 = muteCache.getTail$ui();
                }
            }
            route2 = route3;
            nodeCoordinator = next;
        }
    }

    // Extracts the 5-bit field starting at the given shift.
    public static final int extractBits(int i, int i2) {
        // Example: 736 >> 5 is 23, and masking with 31 keeps 23. With i = -1, the arithmetic shift
        // keeps the sign bits and the mask yields 31.
        return (i >> i2) & 31;
    }

    /**
     * Moves the androidx.work database and its companion files from the database directory into
     * the no-backup files directory. It does so only when the database file itself exists in the
     * old place, and does nothing otherwise.
     */
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            WorkLog.get().info(LogTags.tag(), "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            File noBackupFilesDir = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            // Each suffix from LogTags.suffixes pairs a companion file with the same-named file
            // under the new directory. The map is sized from the suffix count, but never below 16.
            String[] suffixes = LogTags.suffixes();
            int capacity = CapacityUtils.capacityFor(suffixes.length);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (String str : suffixes) {
                linkedHashMap.put(new File(databasePath2.getPath() + str), new File(noBackupFilesDir.getPath() + str));
            }
            Map migrations;
            // With no suffixes, only the database itself moves. Otherwise the database is added
            // last to a copy of the map, and LinkedHashMap keeps insertion order, so companion
            // files are renamed before the main file.
            if (linkedHashMap.isEmpty()) {
                migrations = Collections.singletonMap(databasePath2, noBackupFilesDir);
            } else {
                LinkedHashMap withDatabase = new LinkedHashMap(linkedHashMap);
                withDatabase.put(databasePath2, noBackupFilesDir);
                migrations = withDatabase;
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrations.entrySet()) {
                File file = (File) entry.getKey();
                File file2 = (File) entry.getValue();
                // Absent sources are skipped without logging. An existing target only gets a
                // warning, and renameTo's effect on it is left to the platform. A false result is
                // logged and the loop goes on, with no exception raised.
                if (file.exists()) {
                    if (file2.exists()) {
                        WorkLog.get().warning(LogTags.tag(), "Over-writing contents of " + file2);
                    }
                    boolean renamed = file.renameTo(file2);
                    String str2 = renamed ? "Migrated " + file + "to " + file2 : "Renaming " + file + " to " + file2 + " failed";
                    WorkLog.get().info(LogTags.tag(), str2);
                }
            }
        }
    }

    /**
     * Calls function1 on each ancestor TraversableNode whose traverse key equals key, in the same
     * order as findAncestorByKey. The whole walk stops as soon as a call returns false, and
     * non-matching traversable nodes count as true. The callback must return a non-null Boolean
     * because booleanValue is called on it.
     */
    public static final void visitAncestorsWithKey(DelegatableNode lifecycle, Object key, Function1 function1) {
        if (!((Modifier.Node) lifecycle).getNode().isAttached()) {
            NodeChecks.reportError("visitAncestors called on an unattached node");
        }
        Modifier.Node route = ((Modifier.Node) lifecycle).getNode().getParent$ui();
        LayoutNode nodeCoordinator = NotificationUiHelpers.getNodeCoordinator(lifecycle);
        while (true) {
            Modifier.Node route2 = null;
            if (nodeCoordinator == null) {
                return;
            }
            if ((((Modifier.Node) nodeCoordinator.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 262144) != 0) {
                while (route != null) {
                    if ((route.getKindSet$ui() & 262144) != 0) {
                        NodeStack nodeStack = null;
                        Modifier.Node nodeAt = route;
                        while (nodeAt != null) {
                            if (nodeAt instanceof TraversableNode) {
                                TraversableNode keyedNode = (TraversableNode) nodeAt;
                                Boolean proceed = Boolean.TRUE;
                                if (key.equals(keyedNode.getTraverseKey())) {
                                    proceed = (Boolean) function1.invoke(keyedNode);
                                }
                                if (!proceed.booleanValue()) {
                                    return;
                                }
                            } else if ((nodeAt.getKindSet$ui() & 262144) != 0 && (nodeAt instanceof DelegatingNode)) {
                                // This branch runs only for nodes that are not TraversableNode,
                                // unlike findAncestorByKey, so a traversable node's own delegates
                                // are not expanded here.
                                int i = 0;
                                for (Modifier.Node route3 = ((DelegatingNode) nodeAt).getDelegate$ui(); route3 != null; route3 = route3.getChild$ui()) {
                                    if ((route3.getKindSet$ui() & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            nodeAt = route3;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeStack(0, new Modifier.Node[16]);
                                            }
                                            if (nodeAt != null) {
                                                nodeStack.push(nodeAt);
                                                nodeAt = null;
                                            }
                                            nodeStack.push(route3);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            nodeAt = NotificationUiHelpers.getParentNodeAt(nodeStack);
                        }
                    }
                    route = route.getParent$ui();
                }
            }
            LayoutNode next = nodeCoordinator.getParent$ui();
            if (next != null) {
                NodeChain muteCache = next.getNodes$ui();
                if (muteCache != null) {
                    route2 = muteCache.getTail$ui();
                }
            }
            route = route2;
            nodeCoordinator = next;
        }
    }

    /**
     * Same upward walk as visitAncestorsWithKey, but a node matches only when two conditions hold.
     * Its traverse key must equal the start node's by UiUtils.equalsNullSafe, and it must have
     * exactly the start node's runtime class, so a subclass with an equal key is passed over.
     */
    public static final void visitAncestorsMatching(TraversableNode keyedNode, Function1 function1) {
        if (!((Modifier.Node) keyedNode).getNode().isAttached()) {
            NodeChecks.reportError("visitAncestors called on an unattached node");
        }
        Modifier.Node route = ((Modifier.Node) keyedNode).getNode().getParent$ui();
        LayoutNode nodeCoordinator = NotificationUiHelpers.getNodeCoordinator(keyedNode);
        while (true) {
            Modifier.Node route2 = null;
            if (nodeCoordinator == null) {
                return;
            }
            if ((((Modifier.Node) nodeCoordinator.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 262144) != 0) {
                while (route != null) {
                    if ((route.getKindSet$ui() & 262144) != 0) {
                        NodeStack nodeStack = null;
                        Modifier.Node nodeAt = route;
                        while (nodeAt != null) {
                            if (nodeAt instanceof TraversableNode) {
                                TraversableNode keyedNode2 = (TraversableNode) nodeAt;
                                Boolean proceed = Boolean.TRUE;
                                if (UiUtils.equalsNullSafe(keyedNode.getTraverseKey(), keyedNode2.getTraverseKey()) && keyedNode.getClass() == keyedNode2.getClass()) {
                                    proceed = (Boolean) function1.invoke(keyedNode2);
                                }
                                if (!proceed.booleanValue()) {
                                    return;
                                }
                            } else if ((nodeAt.getKindSet$ui() & 262144) != 0 && (nodeAt instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node route3 = ((DelegatingNode) nodeAt).getDelegate$ui(); route3 != null; route3 = route3.getChild$ui()) {
                                    if ((route3.getKindSet$ui() & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            nodeAt = route3;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeStack(0, new Modifier.Node[16]);
                                            }
                                            if (nodeAt != null) {
                                                nodeStack.push(nodeAt);
                                                nodeAt = null;
                                            }
                                            nodeStack.push(route3);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            nodeAt = NotificationUiHelpers.getParentNodeAt(nodeStack);
                        }
                    }
                    route = route.getParent$ui();
                }
            }
            LayoutNode next = nodeCoordinator.getParent$ui();
            if (next != null) {
                NodeChain muteCache = next.getNodes$ui();
                if (muteCache != null) {
                    route2 = muteCache.getTail$ui();
                }
            }
            route = route2;
            nodeCoordinator = next;
        }
    }

    /**
     * Depth-first walk over descendants. The stack starts with the node's child in its chain, or,
     * when there is none, with what collectChildDrawables gathers from the node. Each popped
     * node's chain is scanned downward while its nodes stay attached, and the callback's result on
     * each matching node steers the walk. CancelTraversal ends it at once,
     * SkipSubtreeAndContinueTraversal abandons this popped node, and any other value carries on.
     */
    public static final void visitSubtreeWithKey(Modifier.Node route, String key, Function1 function1) {
        if (!route.getNode().isAttached()) {
            NodeChecks.reportError("visitSubtreeIf called on an unattached node");
        }
        NodeStack nodeStack = new NodeStack(0, new Modifier.Node[16]);
        Modifier.Node route2 = route.getNode();
        Modifier.Node sibling = route2.getChild$ui();
        if (sibling == null) {
            NotificationUiHelpers.collectChildDrawables(nodeStack, route2);
        } else {
            nodeStack.push(sibling);
        }
        traversal:
        while (nodeStack.size != 0) {
            Modifier.Node current = (Modifier.Node) nodeStack.removeAt(nodeStack.size - 1);
            // When this bit is clear the chain is not scanned, but collectChildDrawables is still
            // called for this node at the end of the iteration.
            if ((current.getAggregateChildKindSet$ui() & 262144) != 0) {
                // The scan stops at the first detached node, so nodes after it in the chain are
                // not checked.
                for (Modifier.Node candidate = current; candidate != null && candidate.isAttached(); candidate = candidate.getChild$ui()) {
                    if ((candidate.getKindSet$ui() & 262144) != 0) {
                        NodeStack nodeStack2 = null;
                        Modifier.Node nodeAt = candidate;
                        while (nodeAt != null) {
                            if (nodeAt instanceof TraversableNode) {
                                TraversableNode keyedNode = (TraversableNode) nodeAt;
                                TraverseDescendantsAction traversalResult;
                                if (key.equals(keyedNode.getTraverseKey())) {
                                    traversalResult = (TraverseDescendantsAction) function1.invoke(keyedNode);
                                } else {
                                    traversalResult = TraversalResult.ContinueTraversal;
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                // Continuing the outer loop skips both the rest of this chain and
                                // the collectChildDrawables call for the popped node.
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((nodeAt.getKindSet$ui() & 262144) != 0 && (nodeAt instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node route3 = ((DelegatingNode) nodeAt).getDelegate$ui(); route3 != null; route3 = route3.getChild$ui()) {
                                    if ((route3.getKindSet$ui() & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            nodeAt = route3;
                                        } else {
                                            if (nodeStack2 == null) {
                                                nodeStack2 = new NodeStack(0, new Modifier.Node[16]);
                                            }
                                            if (nodeAt != null) {
                                                nodeStack2.push(nodeAt);
                                                nodeAt = null;
                                            }
                                            nodeStack2.push(route3);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            nodeAt = NotificationUiHelpers.getParentNodeAt(nodeStack2);
                        }
                    }
                }
            }
            // Runs for every popped node that was not skipped. The loop ends only when the stack
            // is empty.
            NotificationUiHelpers.collectChildDrawables(nodeStack, current);
        }
    }

    /**
     * Same downward walk as visitSubtreeWithKey, with matches chosen as in visitAncestorsMatching:
     * equal traverse key by UiUtils.equalsNullSafe and the same runtime class as the start node,
     * below which the walk begins.
     */
    public static final void visitSubtreeMatching(TraversableNode keyedNode, Function1 function1) {
        if (!((Modifier.Node) keyedNode).getNode().isAttached()) {
            NodeChecks.reportError("visitSubtreeIf called on an unattached node");
        }
        NodeStack nodeStack = new NodeStack(0, new Modifier.Node[16]);
        Modifier.Node route = ((Modifier.Node) keyedNode).getNode();
        Modifier.Node sibling = route.getChild$ui();
        if (sibling == null) {
            NotificationUiHelpers.collectChildDrawables(nodeStack, route);
        } else {
            nodeStack.push(sibling);
        }
        traversal:
        while (nodeStack.size != 0) {
            Modifier.Node current = (Modifier.Node) nodeStack.removeAt(nodeStack.size - 1);
            if ((current.getAggregateChildKindSet$ui() & 262144) != 0) {
                for (Modifier.Node candidate = current; candidate != null && candidate.isAttached(); candidate = candidate.getChild$ui()) {
                    if ((candidate.getKindSet$ui() & 262144) != 0) {
                        NodeStack nodeStack2 = null;
                        Modifier.Node nodeAt = candidate;
                        while (nodeAt != null) {
                            if (nodeAt instanceof TraversableNode) {
                                TraversableNode keyedNode2 = (TraversableNode) nodeAt;
                                TraverseDescendantsAction traversalResult;
                                if (UiUtils.equalsNullSafe(keyedNode.getTraverseKey(), keyedNode2.getTraverseKey()) && keyedNode.getClass() == keyedNode2.getClass()) {
                                    traversalResult = (TraverseDescendantsAction) function1.invoke(keyedNode2);
                                } else {
                                    traversalResult = TraversalResult.ContinueTraversal;
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((nodeAt.getKindSet$ui() & 262144) != 0 && (nodeAt instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node route2 = ((DelegatingNode) nodeAt).getDelegate$ui(); route2 != null; route2 = route2.getChild$ui()) {
                                    if ((route2.getKindSet$ui() & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            nodeAt = route2;
                                        } else {
                                            if (nodeStack2 == null) {
                                                nodeStack2 = new NodeStack(0, new Modifier.Node[16]);
                                            }
                                            if (nodeAt != null) {
                                                nodeStack2.push(nodeAt);
                                                nodeAt = null;
                                            }
                                            nodeStack2.push(route2);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            nodeAt = NotificationUiHelpers.getParentNodeAt(nodeStack2);
                        }
                    }
                }
            }
            NotificationUiHelpers.collectChildDrawables(nodeStack, current);
        }
    }

    /** Takes the last node of a walk's stack, or null when there is no stack or it is empty (SemanticsNode's walks). */
    public static Modifier.Node pop(androidx.compose.runtime.collection.MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }

    /**
     * The coordinator that a node of the given kind mask measures and draws through (compose-ui's
     * DelegatableNode.requireCoordinator): the node's own, or the one it wraps when the node is that coordinator's tail
     * and the kind is layout-aware (mask 128), so that such a node does not see its own layer.
     */
    public static androidx.compose.ui.node.NodeCoordinator requireCoordinator(DelegatableNode node, int kind) {
        // requireNonNull throws NullPointerException when getCoordinator$ui returns null, and the
        // same happens at the wrapped lookup. Example: for the tail node, kind 130 has bit 128 set
        // and gets the wrapped coordinator, while kind 2 keeps the node's own.
        androidx.compose.ui.node.NodeCoordinator coordinator = java.util.Objects.requireNonNull(node.getNode().getCoordinator$ui());
        if (coordinator.getTail() != node || (kind & 128) == 0) {
            return coordinator;
        }
        return java.util.Objects.requireNonNull(coordinator.getWrapped$ui());
    }
}
