package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

/**
 * Reports focus moves between autofill-enabled semantics nodes to the autofill manager as a view
 * exit followed by a view entry.
 */
public final class AutofillFocusListener extends AutofillCallbackBase implements FocusEventListener {
    public final Rect visibleRect;
    public final Wrapper2 host;
    public final NodeHierarchy hierarchy;
    public final HostView view;
    public final NodeStructure structure;
    public final String idString;
    public boolean attached;
    public final VisibilityTracker visibilityTracker;
    public final AutofillId autofillId;

    public AutofillFocusListener(
            Wrapper2 host,
            NodeHierarchy hierarchy,
            HostView view,
            NodeStructure structure,
            String idString
    ) {
        this.host = host;
        this.hierarchy = hierarchy;
        this.view = view;
        this.structure = structure;
        this.idString = idString;
        this.visibleRect = new Rect();

        view.setImportantForAutofill(1); // YES
        AutofillId autofillId;
        // Construction fails if the view has no autofill id after being marked important.
        if ((autofillId = view.getAutofillId()) == null) {
            throw Formatter2.error("Required value was null.");
        } else {
            this.autofillId = autofillId;
            this.visibilityTracker = new VisibilityTracker();
        }

    }

    @Override
    public final void onFocusEvent(FocusState prevFocusState, FocusState newFocusState) {
        HostView view = this.view;
        Wrapper2 host = this.host;

        ComposeKeys node;
        // The exit for the old node is reported before the entry for the new one.
        if (prevFocusState != null) {
            node = NotificationUiHelpers.nodeOf(prevFocusState);
            if (node != null) {
                NodeConfig extracted = node.getConfig();
                if (extracted != null) {
                    // Only nodes whose config passes isAutoLaunchEnabled are reported.
                    if (ChatAppUtils.isAutoLaunchEnabled(extracted)) {
                        int semanticsId = node.semanticsId;
                        host.getAutofillManager()
                                .notifyViewExited(
                                        view,
                                        semanticsId);
                    }
                }
            }
        }
        if (newFocusState != null) {
            node = NotificationUiHelpers.nodeOf(newFocusState);
            if (node != null) {
                NodeConfig extracted = node.getConfig();
                if (extracted != null) {
                    if (ChatAppUtils.isAutoLaunchEnabled(extracted)) {
                        int semanticsId = node.semanticsId;
                        NodeStructure structure = this.structure;
                        ComposeKeys semanticsNode = (ComposeKeys) structure.nodes.get(semanticsId);
                        if (semanticsNode != null) {
                            // Nodes whose status is -4 are skipped, so no entry is reported for
                            // them.
                            if (-4 != semanticsNode.status) {
                                BoundsBuffer bounds = structure.bounds;
                                // This index points at the first of two consecutive longs holding
                                // the node's bounds.
                                int boundsIndex = structure.indexOf(semanticsNode);
                                Rect rect = new Rect();
                                long packed;
                                long[] data = (long[])bounds.data;
                                // Each bound is stored as two longs with packed x/y halves
                                packed = data[boundsIndex];
                                // The high 32 bits hold x and the int cast takes the low 32 bits
                                // as y; e.g. 0x0000000A_00000014 gives left 10 and top 20.
                                rect.left = (int)(packed >> 32);
                                rect.top = (int)(packed & (long)-1);
                                packed = data[boundsIndex + 1];
                                rect.right = (int)(packed >> 32);
                                rect.bottom = (int)(packed & (long)-1);

                                host.getAutofillManager()
                                        .notifyViewEntered(
                                                view,
                                                semanticsId,
                                                rect
                                        );
                            }
                        }
                    }
                }
            }
        }

    }
}
