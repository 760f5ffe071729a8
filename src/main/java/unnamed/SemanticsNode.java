package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantics view of one layout node. A non-null parent marks a fake child created by
 * createFakeChild; every other node derives its parent from the layout tree.
 */
public final class SemanticsNode {
   public final Route node;
   public final boolean mergingEnabled;
   public final ComposeKeys layoutNode;
   public final SemanticsConfig config;
   public final int layoutId;
   public SemanticsNode parent;

   public SemanticsNode(Route node, boolean mergingEnabled, ComposeKeys layoutNode, SemanticsConfig config) {
      this.node = node;
      this.mergingEnabled = mergingEnabled;
      this.layoutNode = layoutNode;
      this.config = config;
      this.layoutId = layoutNode.semanticsId;
   }

   /**
    * Bit 1 set makes includeCleared equal to !mergingEnabled, and bit 2 set turns fake nodes off.
    * For example, flags 0 gives getChildren(false, true) and flags 3 gives
    * getChildren(!mergingEnabled, false).
    */
   public static List getChildrenOf$default(int flags, SemanticsNode semanticsNode) {
      return semanticsNode.getChildren((flags & 1) != 0 ? !semanticsNode.mergingEnabled : false, (flags & 2) == 0);
   }

   /**
    * Bounds of target relative to the first dismissible kind-8 node in the parent's modifier
    * chain. If the parent has none, the search moves on to the grandparent. At the root it returns
    * Bounds.ZERO.
    */
   public final Bounds coordinatorFor(MemberSession target) {
      SemanticsNode parentNode = this.getParent();
      if (parentNode == null) {
         return Bounds.ZERO;
      }

      Route head = (Route) parentNode.layoutNode.nodes.head;
      MemberSession coordinator = null;
      Route current;
      // walk the modifier chain for the first semantics node, expanding delegating nodes
      found: {
         // The aggregate bit shows whether any node from head onward carries kind 8, so the walk
         // is skipped entirely when none does.
         if ((head.aggregateChildKindSet & 8) != 0) {
            for (; head != null; head = head.child) {
               if ((head.kindSet & 8) != 0) {
                  current = head;
                  NodeVector stack = null;
                  // Depth-first over delegates. A single matching delegate simply replaces
                  // current, so the stack is allocated only when a node has two or more.
                  while (current != null) {
                     if (current instanceof SessionListener) {
                        if (((SessionListener) current).isDismissible()) {
                           break found;
                        }
                     } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingRoute) {
                        Route delegate = ((DelegatingRoute) current).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 8) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(0, new Route[16]);
                                 }

                                 // When a second delegate appears, the first one (held in current)
                                 // is pushed before it, so the first is not lost.
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // With exactly one delegate, visit it next without popping the stack.
                        if (count == 1) {
                           continue;
                        }
                     }

                     current = NodeUtils.pop(stack);
                  }
               }

               // Nothing further down the chain carries kind 8, so stop.
               if ((head.aggregateChildKindSet & 8) == 0) {
                  break;
               }
            }
         }

         // Reached only when the whole chain was walked without a match.
         current = null;
      }

      SessionListener listener = (SessionListener) current;
      if (listener != null) {
         coordinator = NodeUtils.requireCoordinator(listener, 8);
      }

      if (coordinator == null) {
         return parentNode.coordinatorFor(target);
      }

      return coordinator.localBoundingBoxOf(target, true);
   }

   public final SemanticsNode createFakeChild(SemanticsRole role, Callback properties) {
      SemanticsConfig fakeConfig = new SemanticsConfig();
      fakeConfig.mergeDescendants = false;
      fakeConfig.clearingSemantics = false;
      properties.invoke(fakeConfig);
      // fake children get an id offset from this node's id
      SemanticsNode child = new SemanticsNode(new CallbackRoute(properties), false, new ComposeKeys(this.layoutId + (role != null ? 1000000000 : 2000000000), true), fakeConfig);
      // Setting parent makes this a fake node: it reports no children and getParent returns this
      // node directly.
      child.parent = this;
      return child;
   }

   /**
    * Appends the nearest layout descendants that carry kind 8, in sorted order. Detached or
    * deactivated layouts are skipped. A layout with semantics ends the descent down its branch.
    */
   public final void collectSemanticsNodes(ComposeKeys parentLayout, ArrayList list) {
      NodeVector children = parentLayout.sortedChildren();
      Object[] content = children.content;
      int size = children.size;
      for (int i = 0; i < size; i++) {
         ComposeKeys child = (ComposeKeys) content[i];
         if (child.isAttached() && !child.isDeactivated) {
            if (child.nodes.has(8)) {
               list.add(ComposeUtils4.findPointerTarget(child, this.mergingEnabled));
            } else {
               this.collectSemanticsNodes(child, list);
            }
         }
      }

   }

   public final MemberSession getOuterCoordinator() {
      // Fake nodes have no layout of their own, so they report the parent's coordinator, or null
      // when there is no parent.
      if (this.isFakeNode()) {
         SemanticsNode parentNode = this.getParent();
         if (parentNode != null) {
            return parentNode.getOuterCoordinator();
         }

         return null;
      }

      SessionListener listener = this.findSemanticsModifierNode();
      if (listener != null) {
         return NodeUtils.requireCoordinator(listener, 8);
      }

      return (LayoutCoordinator) this.layoutNode.nodes.outerCoordinator;
   }

   /**
    * list is shared across the recursion, and each call only reads the slice it appended itself.
    * Merging descendants go into result and are not entered. Clearing descendants are neither
    * added nor entered.
    */
   public final void collectDescendants(ArrayList list, ArrayList result) {
      int start = list.size();
      this.buildChildList(list, false);
      int end = list.size();

      while (start < end) {
         SemanticsNode child = (SemanticsNode) list.get(start);
         if (child.isMergingSemantics()) {
            result.add(child);
         } else if (!child.config.clearingSemantics) {
            child.collectDescendants(list, result);
         }

         ++start;
      }

   }

   /**
    * Without mergeDescendants this returns the first dismissible kind-8 node. With it, a
    * dismissible node that can navigate back wins, otherwise the first dismissible one does.
    * Returns null when none is found.
    */
   public final SessionListener findSemanticsModifierNode() {
      boolean merging = this.config.mergeDescendants;
      ComposeKeys layout = this.layoutNode;
      if (!merging) {
         Route head = (Route) layout.nodes.head;
         if ((head.aggregateChildKindSet & 8) != 0) {
            for (; head != null; head = head.child) {
               if ((head.kindSet & 8) != 0) {
                  Route current = head;
                  NodeVector stack = null;
                  while (current != null) {
                     if (current instanceof SessionListener) {
                        if (((SessionListener) current).isDismissible()) {
                           return (SessionListener) current;
                        }
                     } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingRoute) {
                        Route delegate = ((DelegatingRoute) current).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 8) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(0, new Route[16]);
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

               if ((head.aggregateChildKindSet & 8) == 0) {
                  break;
               }
            }
         }

         return null;
      }

      Route head = (Route) layout.nodes.head;
      if ((head.aggregateChildKindSet & 8) == 0) {
         return null;
      }

      // prefer a node that can navigate back, else the first matching one
      SessionListener fallback = null;
      for (; head != null; head = head.child) {
         if ((head.kindSet & 8) != 0) {
            Route current = head;
            NodeVector stack = null;
            while (current != null) {
               if (current instanceof SessionListener) {
                  SessionListener listener = (SessionListener) current;
                  if (listener.isDismissible()) {
                     if (listener.canNavigateBack()) {
                        return listener;
                     }

                     if (fallback == null) {
                        fallback = listener;
                     }
                  }
               } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingRoute) {
                  Route delegate = ((DelegatingRoute) current).delegate;
                  int count = 0;
                  for (; delegate != null; delegate = delegate.child) {
                     if ((delegate.kindSet & 8) != 0) {
                        if (++count == 1) {
                           current = delegate;
                        } else {
                           if (stack == null) {
                              stack = new NodeVector(0, new Route[16]);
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

         if ((head.aggregateChildKindSet & 8) == 0) {
            break;
         }
      }

      return fallback;
   }

   public final Bounds getBoundsInRoot() {
      MemberSession coordinator = this.getOuterCoordinator();
      if (coordinator != null) {
         // A coordinator whose node is detached is treated as absent, which yields Bounds.ZERO.
         if (!coordinator.getNode().isAttached) {
            coordinator = null;
         }

         if (coordinator != null) {
            return LayoutUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, true);
         }
      }

      return Bounds.ZERO;
   }

   public final Bounds getBoundsInWindow() {
      MemberSession coordinator = this.getOuterCoordinator();
      if (coordinator != null) {
         if (!coordinator.getNode().isAttached) {
            coordinator = null;
         }

         if (coordinator != null) {
            return LayoutUtils.boundsInWindow(coordinator, true);
         }
      }

      return Bounds.ZERO;
   }

   public final List getChildren(boolean includeCleared, boolean includeFakeNodes) {
      // A clearing node hides its children unless includeCleared is set.
      if (!includeCleared && this.config.clearingSemantics) {
         return EmptyItems.INSTANCE;
      }

      ArrayList list = new ArrayList<>();
      // A merging node returns its merging descendants rather than its direct children, and it
      // never adds fake nodes.
      if (this.isMergingSemantics()) {
         ArrayList result = new ArrayList<>();
         this.collectDescendants(list, result);
         return result;
      }

      return this.buildChildList(list, includeFakeNodes);
   }

   public final SemanticsConfig getMergedConfig() {
      boolean merging = this.isMergingSemantics();
      SemanticsConfig ownConfig = this.config;
      if (merging) {
         // The merge works on a copy, so this node's own config stays unchanged.
         SemanticsConfig merged = ownConfig.copy();
         this.mergeDescendantConfigs(new ArrayList<>(), merged);
         return merged;
      }

      return ownConfig;
   }

   /**
    * An explicit parent (set on fake nodes) wins. Otherwise, when merging is enabled, the nearest
    * ancestor whose config merges descendants is used. Failing that, the nearest ancestor with
    * kind 8 is used. Returns null at the root.
    */
   public final SemanticsNode getParent() {
      SemanticsNode existing = this.parent;
      if (existing != null) {
         return existing;
      }

      ComposeKeys layout = this.layoutNode;
      boolean merging = this.mergingEnabled;
      ComposeKeys ancestor;
      found: {
         if (merging) {
            for (ancestor = layout.getParentNode(); ancestor != null; ancestor = ancestor.getParentNode()) {
               SemanticsConfig ancestorConfig = ancestor.semanticsConfig();
               if (ancestorConfig != null && ancestorConfig.mergeDescendants) {
                  break found;
               }
            }
         }

         ancestor = null;
      }

      if (ancestor == null) {
         ancestor = layout.getParentNode();
         while (true) {
            if (ancestor == null) {
               break;
            }

            if (ancestor.nodes.has(8)) {
               break;
            }

            ancestor = ancestor.getParentNode();
         }
      }

      if (ancestor == null) {
         return null;
      }

      return ComposeUtils4.findPointerTarget(ancestor, merging);
   }

   public final Bounds getBoundsInScope() {
      SessionListener listener = this.findSemanticsModifierNode();
      if (listener == null) {
         return ((LayoutCoordinator) this.layoutNode.nodes.outerCoordinator).rootBounds();
      }

      Route owner = ((Route) listener).ownerNode;
      SemanticsKey key = ActionKeys.flagKey;
      Object value = this.config.props.get(key);
      // Only the presence of flagKey matters here; its value is reduced to a boolean.
      return ArithmeticGuard.boundsOf(owner, value != null, true);
   }

   public final boolean isFakeNode() {
      return this.parent != null;
   }

   public final boolean isMergingSemantics() {
      return this.mergingEnabled && this.config.mergeDescendants;
   }

   /**
    * Folds the configs of non-merging descendants into merged, depth-first. Merging children are
    * neither folded in nor entered, and a clearing node contributes nothing below itself.
    */
   public final void mergeDescendantConfigs(ArrayList list, SemanticsConfig merged) {
      if (!this.config.clearingSemantics) {
         int start = list.size();
         this.buildChildList(list, false);
         int end = list.size();

         while (start < end) {
            SemanticsNode child = (SemanticsNode) list.get(start);
            if (!child.isMergingSemantics()) {
               merged.mergeChild(child.config);
               child.mergeDescendantConfigs(list, merged);
            }

            ++start;
         }
      }

   }

   /**
    * Fake nodes have no children. Fake children are added only when mergeDescendants is set and at
    * least one real child exists. The role child goes last and the label child goes first.
    */
   public final List buildChildList(ArrayList list, boolean includeFakeNodes) {
      if (this.isFakeNode()) {
         return EmptyItems.INSTANCE;
      } else {
         this.collectSemanticsNodes(this.layoutNode, list);
         if (includeFakeNodes) {
            SemanticsConfig ownConfig = this.config;
            PropertyMap props = ownConfig.props;
            SemanticsRole role = (SemanticsRole) props.get(SemanticsProps.role);
            if (role != null && ownConfig.mergeDescendants && !list.isEmpty()) {
               list.add(this.createFakeChild(role, new RoleAction(role, (byte) 29)));
            }

            SemanticsKey labelsKey = SemanticsProps.textLabels;
            if (props.containsKey(labelsKey) && !list.isEmpty() && ownConfig.mergeDescendants) {
               List labels = (List) props.get(labelsKey);
               String label;
               if (labels != null) {
                  // Only the first label becomes a fake child.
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
