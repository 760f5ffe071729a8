/*
 * Computes bit sets that describe a modifier node's or element's capabilities from instanceof
 * checks, and applies the matching invalidation work when a node is updated, attached or detached.
 * resolveNodeKind caches results per class in the shared kindCache, and aggregateNodeKind ORs them
 * over composite children. propagateNodeFlags walks the same tree and hands each node its share of
 * the mask through applyNodeEffects. autoInvalidateNode is the entry point for updates and expects
 * an attached node.
 */
package unnamed;

public abstract class NodeChainUtils {

    /**
     * Maps a node class to its computed kind; filled by resolveNodeKind and static, so shared by
     * every caller.
     */
    public static final AlignmentLineMap kindCache;

    static {
        AlignmentLineMap emptyMap = AlignmentLineMaps.EMPTY;
        kindCache = new AlignmentLineMap();
    }

    /**
     * A composite applies only its own bits to itself and passes its children the remaining mask
     * bits, so a bit the composite handles is not applied again below it; for example, mask -1
     * with selfKindSet 4 gives the children every bit but 4.
     */
    public static final void propagateNodeFlags(Route node, int mask, int mode) {
        if (node instanceof CompositeNode) {
            CompositeNode aggregate = (CompositeNode) node;
            int aggregateFlags = aggregate.selfKindSet;
            applyNodeEffects(node, aggregateFlags & mask, mode);
            int childMask = ~aggregateFlags & mask;
            for (Route child = aggregate.firstChild; child != null; child = child.next) {
                propagateNodeFlags(child, childMask, mode);
            }
        } else {
            applyNodeEffects(node, mask & node.kindSet, mode);
        }
    }

    // mode 0: node updated, 1: node attached, 2: node detached
    public static final void applyNodeEffects(Route node, int mask, int mode) {
        // Updates apply effects only for nodes that opt into auto-invalidation; attach and detach
        // always apply them.
        if (mode == 0 && !node.shouldAutoInvalidate()) {
            return;
        }

        // Bit 2: for IntrinsicMeasurer nodes eo9.I runs in every mode, and on detach the node's
        // coordinator for kind 2 is told onNodeDetached.
        if ((mask & 2) != 0) {
            if (node instanceof IntrinsicMeasurer) {
                eo9.I((IntrinsicMeasurer) node);
                if (mode == 2) {
                    NotificationUiHelpers.getCoordinatorForNode(node, 2).onNodeDetached();
                }
            }
        }

        // Bits 128 and 4194304 request a remeasure and a lookahead remeasure on update and attach,
        // but not on detach.
        if ((mask & 128) != 0 && mode != 2) {
            NotificationUiHelpers.getNodeCoordinator(node).requestRemeasure();
        }

        if ((mask & 4194304) != 0 && mode != 2) {
            NotificationUiHelpers.getNodeCoordinator(node).requestLookaheadRemeasure(false);
        }

        // Bit 256 keeps a count of position-tracking nodes on the coordinator: attach adds one,
        // detach removes one, and update leaves it. Except on detach, a coordinator with a
        // non-zero count that is neither released nor deactivated and not yet registered is queued
        // once on the owner's position queue, guarded by isRegisteredForCallbacks, and a layout is
        // scheduled.
        if ((mask & 256) != 0 && node instanceof PositionTrackingNode) {
            if (mode != 1) {
                if (mode == 2) {
                    ComposeKeys coordinator = NotificationUiHelpers.getNodeCoordinator(node);
                    coordinator.setPositionCallbackCount(coordinator.positionCallbackCount - 1);
                }
            } else {
                ComposeKeys coordinator2 = NotificationUiHelpers.getNodeCoordinator(node);
                coordinator2.setPositionCallbackCount(coordinator2.positionCallbackCount + 1);
            }

            if (mode != 2) {
                ComposeKeys coordinator3 = NotificationUiHelpers.getNodeCoordinator(node);
                if (coordinator3.positionCallbackCount != 0 && !coordinator3.isReleased() && !coordinator3.isDeactivated()) {
                    if (!coordinator3.isRegisteredForCallbacks) {
                        OwnerView owner = (OwnerView) OwnerLookup.requireOwner(coordinator3);
                        Wrapper2 queue = owner.measureScheduler.positionQueue;
                        if (coordinator3.positionCallbackCount > 0) {
                            ((NodeVector) queue.items).add(coordinator3);
                            coordinator3.isRegisteredForCallbacks = true;
                        }
                        owner.scheduleLayout(null);
                    }
                }
            }
        }

        // Bit 4 invalidates drawing; bit 8 marks semantics invalid on the coordinator.
        if ((mask & 4) != 0) {
            if (node instanceof SelectionListener) {
                IntUtils.invalidateDrawing((SelectionListener) node);
            }
        }

        if ((mask & 8) != 0) {
            if (node instanceof SessionListener) {
                NotificationUiHelpers.getNodeCoordinator(node).semanticsInvalidated = true;
            }
        }

        // Bit 64 marks parent data dirty on the measure delegate, and also on the lookahead
        // delegate when one exists.
        if ((mask & 64) != 0) {
            if (node instanceof ParentDataHolderNode) {
                LayoutStateHolder holder = NotificationUiHelpers.getNodeCoordinator((ParentDataHolderNode) node).layoutState;
                holder.measureDelegate.parentDataDirty = true;
                LayerController layer = holder.lookaheadDelegate;
                if (layer != null) {
                    layer.parentDataDirty = true;
                }
            }
        }

        // Bit 2048: CanFocusState is a shared instance, so it is reset before the node writes its
        // properties into it, and focusable children are visited only when the node wrote
        // something.
        if ((mask & 2048) != 0) {
            if (node instanceof FocusPropertiesHolder) {
                FocusPropertiesHolder focusable = (FocusPropertiesHolder) node;
                CanFocusState.reset();
                focusable.applyProperties(CanFocusState.INSTANCE);
                if (CanFocusState.isWritten()) {
                    PickerUtils.visitFocusableChildren(focusable);
                }
            }
        }

        if ((mask & 4096) != 0) {
            if (node instanceof FocusEventTarget) {
                FocusEventTarget lens = (FocusEventTarget) node;
                FocusEventDispatch.refresh(lens);
            }
        }

        // Bit 2097152 calls onRemoved only on detach.
        if ((mask & 2097152) != 0) {
            if (node instanceof RemovalAwareNode && mode == 2) {
                ((RemovalAwareNode) node).onRemoved();
            }
        }
    }

    /**
     * Reports an unattached node through FailureReporter, then applies update effects for all bits
     * (mask -1).
     */
    public static final void autoInvalidateNode(Route node) {
        if (!node.isAttached) {
            FailureReporter.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        propagateNodeFlags(node, -1, 0);
    }

    /**
     * Layout elements start at 3 and all others at 1, and each further kind ORs in one bit; for
     * example, an element that is both draw and semantics but not layout gives 1 | 4 | 8 = 13.
     */
    public static final int computeElementFlags(ElementKind rule) {
        int flags;
        if (rule instanceof LayoutElementKind) {
            flags = 3;
        } else {
            flags = 1;
        }
        if (rule instanceof DrawElementKind) {
            flags |= 4;
        }
        if (rule instanceof SemanticsElementKind) {
            flags |= 8;
        }
        if (rule instanceof PointerElementKind) {
            flags |= 16;
        }
        if (rule instanceof LocalElementKind) {
            flags |= 32;
        }
        if (rule instanceof PositionElementKind) {
            flags |= 256;
        }
        if (rule instanceof ParentDataElementKind) {
            flags |= 64;
        }
        if (rule instanceof InteropKind) {
            return flags | 524288;
        }
        return flags;
    }

    public static final int resolveNodeKind(Route node) {
        // A non-zero kindSet is returned as is; computed results always include bit 1, so they are
        // never zero.
        int kind = node.kindSet;
        if (kind != 0) {
            return kind;
        }

        // The result depends only on the class, so the first result computed for a class is reused
        // for every later node of that class.
        Class nodeClass = node.getClass();
        AlignmentLineMap kinds = kindCache;
        int cacheIndex = kinds.indexOf(nodeClass);
        if (cacheIndex >= 0) {
            return kinds.values[cacheIndex];
        }

        int result;
        if (node instanceof IntrinsicMeasurer) {
            result = 3;
        } else {
            result = 1;
        }
        if (node instanceof SelectionListener) {
            result |= 4;
        }
        if (node instanceof SessionListener) {
            result |= 8;
        }
        if (node instanceof PointerHandlingNode) {
            result |= 16;
        }
        if (node instanceof LocalProviderNode) {
            result |= 32;
        }
        if (node instanceof ParentDataHolderNode) {
            result |= 64;
        }
        // An ApproachNode gets 4194432, which is 4194304 | 128, so it carries both remeasure bits;
        // a LayoutAwareHandler that is not an ApproachNode gets only 128.
        if (node instanceof ApproachNode) {
            result |= 4194432;
        } else if (node instanceof LayoutAwareHandler) {
            result |= 128;
        }
        if (node instanceof PositionTrackingNode) {
            result |= 256;
        }
        if (node instanceof FocusTargetHandler) {
            result |= 1024;
        }
        if (node instanceof FocusPropertiesHolder) {
            result |= 2048;
        }
        if (node instanceof FocusEventTarget) {
            result |= 4096;
        }
        if (node instanceof KeyEventHandler) {
            result |= 8192;
        }
        if (node instanceof RotaryEventHandler) {
            result |= 16384;
        }
        if (node instanceof LocalConsumerHandler) {
            result |= 32768;
        }
        if (node instanceof PreImeKeyHandler) {
            result |= 131072;
        }
        if (node instanceof TraversalHandler) {
            result |= 262144;
        }
        if (node instanceof InteropKind) {
            result |= 524288;
        }
        if (node instanceof PlacementAwareHandler) {
            result |= 1048576;
        }
        if (node instanceof RemovalAwareNode) {
            result |= 2097152;
        }
        if (node instanceof LookaheadHandler) {
            result |= 8388608;
        }

        kinds.put(result, nodeClass);
        return result;
    }

    /**
     * ORs a composite's own set with the aggregated sets of all its descendants; for example, an
     * own set of 4 with children resolving to 3 and 9 gives 15.
     */
    public static final int aggregateNodeKind(Route node) {
        if (node instanceof CompositeNode) {
            CompositeNode aggregate = (CompositeNode) node;
            int flags = aggregate.selfKindSet;
            for (Route child = aggregate.firstChild; child != null; child = child.next) {
                flags |= aggregateNodeKind(child);
            }
            return flags;
        }
        return resolveNodeKind(node);
    }

    /**
     * True when either remeasure bit, 128 or 4194304, is in the mask.
     */
    public static final boolean isInvalidating(int mask) {
        return (mask & 128) != 0 | (mask & 4194304) != 0;
    }
}
