/*
 * Resolves an activity for the image-picker intent action and maps a media kind to a MIME filter.
 * It also walks a node tree to clear focus from focusable nodes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public abstract class PickerUtils {
    public static CodecHolder pickImagesContract;

    /**
     * resolveActivity returns null when no activity matches the picker action.
     */
    public static ResolveInfo resolvePhotoPicker(Context context) {
        return context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    public static String mimeTypeFor(MediaKind mediaKind) {
        if (mediaKind instanceof ImageKind) {
            return "image/*";
        }
        if (mediaKind instanceof OtherKind) {
            return null;
        }
        UnreachableHandler.fail();
        return null;
    }

    // Clears focus for every focusable node below the given one.
    public static final void visitFocusableChildren(NodeHolder nodeHolder) {
        // An unattached node only triggers a warning; the walk still runs.
        if (!((Route) nodeHolder).node.isAttached) {
            DiagnosticsUtil.warn("visitChildren called on an unattached node");
        }
        // An explicit stack of routes, starting with room for 16, drives a depth-first walk: each
        // pass pops the top route.
        NodeStack nodeStack = new NodeStack(0, new Route[16]);
        Route node = ((Route) nodeHolder).node;
        Route firstChild = node.child;
        // The stack is seeded with the node's first child when it has one; otherwise
        // collectChildDrawables fills it from the node.
        if (firstChild != null) {
            nodeStack.push(firstChild);
        } else {
            NotificationUiHelpers.collectChildDrawables(nodeStack, node);
        }
        while (true) {
            int size = nodeStack.size;
            if (size == 0) {
                return;
            }
            size--;
            Route route = (Route) nodeStack.peek(size);
            nodeStack.size = size;
            // A route whose aggregate child kind set lacks bit 1024 is not visited itself;
            // collectChildDrawables pushes its children in its place.
            if ((route.aggregateChildKindSet & 1024) == 0) {
                NotificationUiHelpers.collectChildDrawables(nodeStack, route);
                continue;
            }
            // This walks down the child chain to the first route whose kind set has bit 1024 and
            // processes it. The break afterwards means routes further down that chain are not
            // pushed.
            for (; route != null; route = route.child) {
                if ((route.kindSet & 1024) != 0) {
                    NodeStack delegates = null;
                    while (route != null) {
                        if (route instanceof BinaryDecoder) {
                            BinaryDecoder binaryDecoder = (BinaryDecoder) route;
                            FocusStateTracker focusState = ((FocusOwnerContainer) ((ComposeOwner) NotificationUiHelpers.getNodeOwner(binaryDecoder)).getFocusOwner()).focusState;
                            // Focus is cleared through the owner's shared focus state only when
                            // its checker reports this node as focusable.
                            if (focusState.checker.isFocusable(binaryDecoder)) {
                                focusState.clearFocus();
                            }
                        } else if ((route.kindSet & 1024) != 0 && route instanceof FocusDelegate) {
                            // Among delegate children with bit 1024, a single match replaces route
                            // and repeats the inner loop with it. On a second match, the first
                            // match, if still held, and each later one are pushed onto delegates,
                            // and route becomes null. For matches a and b, delegates holds a then
                            // b.
                            Route delegateChild = ((FocusDelegate) route).delegateChild;
                            int count = 0;
                            for (; delegateChild != null; delegateChild = delegateChild.child) {
                                if ((delegateChild.kindSet & 1024) != 0) {
                                    if (++count == 1) {
                                        route = delegateChild;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new NodeStack(0, new Route[16]);
                                        }
                                        if (route != null) {
                                            delegates.push(route);
                                            route = null;
                                        }
                                        delegates.push(delegateChild);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // The next route is taken from delegates; the inner loop ends once this
                        // yields null.
                        route = NotificationUiHelpers.getParentNodeAt(delegates);
                    }
                    break;
                }
            }
        }
    }
}
