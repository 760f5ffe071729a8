/*
 * Wraps a LayoutNode as a node of a semantics tree: children come from walking z-sorted layout
 * children down to the next ones carrying kind 8 modifier nodes, parents from walking layout
 * ancestors, and bounds from the coordinator of the chosen semantics modifier node. For a merging
 * node, getChildren and getMergedConfig flatten the subtree below it, stopping at nodes that clear
 * semantics or merge on their own. Fake children from createFakeChild have an explicit parent, no
 * children and their parent's coordinator. Several traversals share one ArrayList as scratch and
 * each walks only the slice it appended.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode implements SemanticsElement {
   public final Modifier.Node node;
   /**
    * Passed on to every child and parent this node builds, and needed together with the config
    * flag for isMergingSemantics.
    */
   public final boolean mergingEnabled;
   public final LayoutNode layoutNode;
   public final SemanticsConfiguration config;
   /**
    * Read once from the layout node at construction; fake children derive their id from it.
    */
   public final int layoutId;
   /**
    * Non-null only for fake children, where createFakeChild sets it; isFakeNode and getParent both
    * rely on that.
    */
   public SemanticsNode parent;

   public SemanticsNode(Modifier.Node node, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration config) {
      this.node = node;
      this.mergingEnabled = mergingEnabled;
      this.layoutNode = layoutNode;
      this.config = config;
      this.layoutId = layoutNode.getSemanticsId();
   }

   /**
    * Bit 1 of flags set includes cleared subtrees only when this node doesn't have merging
    * enabled; bit 1 clear always excludes them. Bit 2 set turns fake children off. Example: flags
    * 0 gives getChildren(false, true); flags 3 on a node without merging gives getChildren(true,
    * false).
    */
   public static List getChildrenOf$default(int flags, SemanticsNode semanticsNode) {
      return semanticsNode.getChildren((flags & 1) != 0 ? !semanticsNode.mergingEnabled : false, (flags & 2) == 0);
   }

   /** ReadingOrderSorter's name for getChildrenOf$default: the same flags. */
   public static List getChildrenOf(int flags, SemanticsNode semanticsNode) {
      return getChildrenOf$default(flags, semanticsNode);
   }

   /**
    * Bounds of target relative to the first kind-8 node important for bounds in the parent's modifier
    * chain. If the parent has none, the search moves on to the grandparent. At the root it returns
    * Bounds.ZERO.
    */
   public final Rect coordinatorFor(NodeCoordinator target) {
      SemanticsNode parentNode = this.getParent();
      if (parentNode == null) {
         return Bounds.ZERO;
      }

      Modifier.Node head = (Modifier.Node) parentNode.layoutNode.getNodes$ui().getHead$ui();
      NodeCoordinator coordinator = null;
      Modifier.Node current;
      // walk the modifier chain for the first semantics node, expanding delegating nodes
      found: {
         // When the head's aggregate kind set lacks bit 8, the loop is skipped and the search
         // moves up a level; the same test later ends the loop once no later node can carry the
         // bit.
         if ((head.getAggregateChildKindSet$ui() & 8) != 0) {
            for (; head != null; head = head.getChild$ui()) {
               if ((head.getKindSet$ui() & 8) != 0) {
                  current = head;
                  MutableVector stack = null;
                  // Depth-first walk inside one chain entry: a delegating node with exactly one
                  // matching delegate is followed directly, and a stack is allocated only when
                  // there are two or more, holding the pending ones until they are popped.
                  while (current != null) {
                     if (current instanceof SemanticsModifierNode) {
                        if (((SemanticsModifierNode) current).isImportantForBounds()) {
                           break found;
                        }
                     } else if ((current.getKindSet$ui() & 8) != 0 && current instanceof DelegatingNode) {
                        Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui();
                        int count = 0;
                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                           if ((delegate.getKindSet$ui() & 8) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new MutableVector(new Modifier.Node[16], 0);
                                 }

                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = NodeUtils.pop(stack);
                  }
               }

               if ((head.getAggregateChildKindSet$ui() & 8) == 0) {
                  break;
               }
            }
         }

         // Reached only when the walk ends with no match, so no coordinator is set below.
         current = null;
      }

      SemanticsModifierNode listener = (SemanticsModifierNode) current;
      if (listener != null) {
         coordinator = NodeUtils.requireCoordinator(listener, 8);
      }

      // No matching node in the parent's chain: retry one level up, which ends at the root with
      // Bounds.ZERO.
      if (coordinator == null) {
         return parentNode.coordinatorFor(target);
      }

      return coordinator.localBoundingBoxOf(target, true);
   }

   /**
    * The config is set neither to merge nor to clear, then filled by the properties function,
    * which also becomes the node's modifier node through CallbackRoute. The LayoutNode is created
    * here, not taken from the tree, and its id is this node's id plus 1000000000 with a role or
    * 2000000000 without; id 42 with a role gives 1000000042. Setting parent makes the child a fake
    * node, so it lists no children and uses its parent's coordinator.
    */
   public final SemanticsNode createFakeChild(Role role, Function1 properties) {
      SemanticsConfiguration fakeConfig = new SemanticsConfiguration();
      fakeConfig.setMergingSemanticsOfDescendants(false);
      fakeConfig.setClearingSemantics(false);
      properties.invoke(fakeConfig);
      // fake children get an id offset from this node's id
      SemanticsNode child = new SemanticsNode(new CallbackRoute(properties), false, new LayoutNode(true, this.layoutId + (role != null ? 1000000000 : 2000000000)), fakeConfig);
      child.parent = this;
      return child;
   }

   /**
    * Visits children in z order and skips detached or deactivated ones. A child carrying a kind 8
    * node becomes one entry, built with this node's merging flag; any other child is looked
    * through, so its own descendants are listed at this level.
    */
   public final void collectSemanticsNodes(LayoutNode parentLayout, ArrayList list) {
      MutableVector children = parentLayout.getZSortedChildren();
      Object[] content = children.getContent();
      int size = children.getSize();
      for (int i = 0; i < size; i++) {
         LayoutNode child = (LayoutNode) content[i];
         if (child.isAttached() && !child.isDeactivated()) {
            if (child.getNodes$ui().has$ui(8)) {
               list.add(ComposeUtils4.findPointerTarget(child, this.mergingEnabled));
            } else {
               this.collectSemanticsNodes(child, list);
            }
         }
      }

   }

   /**
    * A fake node uses its parent's coordinator; a real node uses that of its semantics modifier
    * node when one is found, else its layout node's outer coordinator.
    */
   public final NodeCoordinator getOuterCoordinator() {
      if (this.isFakeNode()) {
         SemanticsNode parentNode = this.getParent();
         if (parentNode != null) {
            return parentNode.getOuterCoordinator();
         }

         return null;
      }

      SemanticsModifierNode listener = this.findSemanticsModifierNode();
      if (listener != null) {
         return NodeUtils.requireCoordinator(listener, 8);
      }

      return (NodeCoordinator) this.layoutNode.getOuterCoordinator$ui();
   }

   /**
    * Appends this node's direct children to list, then visits only that slice. A merging child is
    * added to result as a whole, a clearing child ends the descent there, and any other child is
    * searched in turn without being added itself; its children land beyond end, so the slice
    * bounds stay valid.
    */
   public final void collectDescendants(ArrayList list, ArrayList result) {
      int start = list.size();
      this.buildChildList(list, false);
      int end = list.size();

      while (start < end) {
         SemanticsNode child = (SemanticsNode) list.get(start);
         if (child.isMergingSemantics()) {
            result.add(child);
         } else if (!child.config.isClearingSemantics()) {
            child.collectDescendants(list, result);
         }

         ++start;
      }

   }

   /**
    * Without mergeDescendants this returns the first kind-8 node important for bounds. With it,
    * such a node that merges its descendants wins, otherwise the first such one does.
    * Returns null when none is found.
    */
   public final SemanticsModifierNode findSemanticsModifierNode() {
      boolean merging = this.config.isMergingSemanticsOfDescendants();
      LayoutNode layout = this.layoutNode;
      if (!merging) {
         Modifier.Node head = (Modifier.Node) layout.getNodes$ui().getHead$ui();
         if ((head.getAggregateChildKindSet$ui() & 8) != 0) {
            for (; head != null; head = head.getChild$ui()) {
               if ((head.getKindSet$ui() & 8) != 0) {
                  Modifier.Node current = head;
                  MutableVector stack = null;
                  // Same depth-first walk as in coordinatorFor, returning at the first match.
                  while (current != null) {
                     if (current instanceof SemanticsModifierNode) {
                        if (((SemanticsModifierNode) current).isImportantForBounds()) {
                           return (SemanticsModifierNode) current;
                        }
                     } else if ((current.getKindSet$ui() & 8) != 0 && current instanceof DelegatingNode) {
                        Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui();
                        int count = 0;
                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                           if ((delegate.getKindSet$ui() & 8) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new MutableVector(new Modifier.Node[16], 0);
                                 }

                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = NodeUtils.pop(stack);
                  }
               }

               if ((head.getAggregateChildKindSet$ui() & 8) == 0) {
                  break;
               }
            }
         }

         return null;
      }

      Modifier.Node head = (Modifier.Node) layout.getNodes$ui().getHead$ui();
      if ((head.getAggregateChildKindSet$ui() & 8) == 0) {
         return null;
      }

      // prefer a node that merges its descendants, else the first matching one
      SemanticsModifierNode fallback = null;
      for (; head != null; head = head.getChild$ui()) {
         if ((head.getKindSet$ui() & 8) != 0) {
            Modifier.Node current = head;
            MutableVector stack = null;
            while (current != null) {
               if (current instanceof SemanticsModifierNode) {
                  SemanticsModifierNode listener = (SemanticsModifierNode) current;
                  if (listener.isImportantForBounds()) {
                     if (listener.getShouldMergeDescendantSemantics()) {
                        return listener;
                     }

                     if (fallback == null) {
                        fallback = listener;
                     }
                  }
               } else if ((current.getKindSet$ui() & 8) != 0 && current instanceof DelegatingNode) {
                  Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui();
                  int count = 0;
                  for (; delegate != null; delegate = delegate.getChild$ui()) {
                     if ((delegate.getKindSet$ui() & 8) != 0) {
                        if (++count == 1) {
                           current = delegate;
                        } else {
                           if (stack == null) {
                              stack = new MutableVector(new Modifier.Node[16], 0);
                           }

                           if (current != null) {
                              stack.add(current);
                              current = null;
                           }

                           stack.add(delegate);
                        }
                     }
                  }

                  if (count == 1) {
                     continue;
                  }
               }

               current = NodeUtils.pop(stack);
            }
         }

         if ((head.getAggregateChildKindSet$ui() & 8) == 0) {
            break;
         }
      }

      return fallback;
   }

   /**
    * Measured against the root of this node's outer coordinator; no coordinator, or one whose tail
    * node is detached, gives Bounds.ZERO.
    */
   public final Rect getBoundsInRoot() {
      NodeCoordinator coordinator = this.getOuterCoordinator();
      if (coordinator != null) {
         if (!coordinator.getTail().isAttached()) {
            coordinator = null;
         }

         if (coordinator != null) {
            return LayoutUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, true);
         }
      }

      return Bounds.ZERO;
   }

   /**
    * Same checks as getBoundsInRoot, with window coordinates from LayoutUtils.boundsInWindow.
    */
   public final Rect getBoundsInWindow() {
      NodeCoordinator coordinator = this.getOuterCoordinator();
      if (coordinator != null) {
         if (!coordinator.getTail().isAttached()) {
            coordinator = null;
         }

         if (coordinator != null) {
            return LayoutUtils.boundsInWindow(coordinator, true);
         }
      }

      return Bounds.ZERO;
   }

   /**
    * A clearing node reports no children unless includeCleared is set. A merging node returns the
    * nearest merging descendants found by collectDescendants and ignores includeFakeNodes; any
    * other node returns its direct children from buildChildList.
    */
   public final List getChildren(boolean includeCleared, boolean includeFakeNodes) {
      if (!includeCleared && this.config.isClearingSemantics()) {
         return EmptyList.INSTANCE;
      }

      ArrayList list = new ArrayList<>();
      if (this.isMergingSemantics()) {
         ArrayList result = new ArrayList<>();
         this.collectDescendants(list, result);
         return result;
      }

      return this.buildChildList(list, includeFakeNodes);
   }

   /**
    * A merging node returns a copy of its config with descendant configs merged in, leaving its
    * own config untouched; a non-merging node returns its own config object.
    */
   public final SemanticsConfiguration getMergedConfig() {
      boolean merging = this.isMergingSemantics();
      SemanticsConfiguration ownConfig = this.config;
      if (merging) {
         SemanticsConfiguration merged = ownConfig.copy();
         this.mergeDescendantConfigs(new ArrayList<>(), merged);
         return merged;
      }

      return ownConfig;
   }

   /**
    * An explicit parent always wins. Otherwise, with merging enabled, the nearest layout ancestor
    * whose config merges descendants is chosen; when there is none, or merging is off, the nearest
    * ancestor carrying a kind 8 node is used. The result comes from
    * ComposeUtils4.findPointerTarget, or null when no ancestor qualifies.
    */
   public final SemanticsNode getParent() {
      SemanticsNode existing = this.parent;
      if (existing != null) {
         return existing;
      }

      LayoutNode layout = this.layoutNode;
      boolean merging = this.mergingEnabled;
      LayoutNode ancestor;
      found: {
         if (merging) {
            for (ancestor = layout.getParent$ui(); ancestor != null; ancestor = ancestor.getParent$ui()) {
               SemanticsConfiguration ancestorConfig = ancestor.getSemanticsConfiguration();
               if (ancestorConfig != null && ancestorConfig.isMergingSemanticsOfDescendants()) {
                  break found;
               }
            }
         }

         ancestor = null;
      }

      if (ancestor == null) {
         ancestor = layout.getParent$ui();
         while (true) {
            if (ancestor == null) {
               break;
            }

            if (ancestor.getNodes$ui().has$ui(8)) {
               break;
            }

            ancestor = ancestor.getParent$ui();
         }
      }

      if (ancestor == null) {
         return null;
      }

      return ComposeUtils4.findPointerTarget(ancestor, merging);
   }

   /**
    * Without a semantics modifier node the touch bounds come from the layout node's outer
    * coordinator; with one, from that node's own touchBoundsInRoot.
    */
   public final Rect getBoundsInScope() {
      SemanticsModifierNode listener = this.findSemanticsModifierNode();
      if (listener == null) {
         return ((NodeCoordinator) this.layoutNode.getOuterCoordinator$ui()).touchBoundsInRoot();
      }

      Modifier.Node owner = listener.getNode();
      SemanticsPropertyKey key = SemanticsActions.INSTANCE.getOnClick();
      Object value = this.config.getProps$ui().get(key);
      // Only the presence of OnClick matters here; its value is reduced to a boolean.
      return SemanticsModifierNodeKt.touchBoundsInRoot(owner, value != null);
   }

   public final boolean isFakeNode() {
      return this.parent != null;
   }

   /**
    * Both flags are needed: a node built with merging disabled never merges, even if its config
    * asks to.
    */
   public final boolean isMergingSemantics() {
      return this.mergingEnabled && this.config.isMergingSemanticsOfDescendants();
   }

   /**
    * Merges descendant configs into merged depth first until a clearing node stops the walk. A
    * child that merges on its own is skipped together with its whole subtree. Like
    * collectDescendants, it shares list as scratch and walks only the slice it appended.
    */
   public final void mergeDescendantConfigs(ArrayList list, SemanticsConfiguration merged) {
      if (!this.config.isClearingSemantics()) {
         int start = list.size();
         this.buildChildList(list, false);
         int end = list.size();

         while (start < end) {
            SemanticsNode child = (SemanticsNode) list.get(start);
            if (!child.isMergingSemantics()) {
               merged.mergeChild$ui(child.config);
               child.mergeDescendantConfigs(list, merged);
            }

            ++start;
         }
      }

   }

   /**
    * A fake node has no children. For a real one, fake children are added only when
    * includeFakeNodes is set, this config merges descendants and at least one child was found: a
    * role child goes at the end, and a content description child goes at the front.
    */
   public final List buildChildList(ArrayList list, boolean includeFakeNodes) {
      if (this.isFakeNode()) {
         return EmptyList.INSTANCE;
      } else {
         this.collectSemanticsNodes(this.layoutNode, list);
         if (includeFakeNodes) {
            SemanticsConfiguration ownConfig = this.config;
            MutableScatterMap props = ownConfig.getProps$ui();
            Role role = (Role) props.get(SemanticsProperties.INSTANCE.getRole());
            if (role != null && ownConfig.isMergingSemanticsOfDescendants() && !list.isEmpty()) {
               list.add(this.createFakeChild(role, new RoleAction(role, (byte) 29)));
            }

            SemanticsPropertyKey labelsKey = SemanticsProperties.INSTANCE.getContentDescription();
            if (props.containsKey(labelsKey) && !list.isEmpty() && ownConfig.isMergingSemanticsOfDescendants()) {
               List labels = (List) props.get(labelsKey);
               String label;
               if (labels != null) {
                  // An empty description list, or one whose first entry is null, yields no fake
                  // child.
                  label = (String) CollectionUtils.firstOrNull(labels);
               } else {
                  label = null;
               }

               if (label != null) {
                  list.add(0, this.createFakeChild(null, new TextAction(label, (byte) 4)));
               }
            }
         }

         return list;
      }
   }
}
