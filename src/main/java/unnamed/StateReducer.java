/*
 * A callback whose kind selects how each visited object is handled, writing any result into ref.X
 * for the caller to read afterwards. Boolean results tell the caller whether to keep going: FALSE
 * stops once a match is stored. Kind 3 returns a copy of its input, and the default kind collects
 * elements and returns a traversal instruction.
 */
package unnamed;

import java.util.List;

public final class StateReducer implements ay3 {
    public final byte kind;
    public final sq7 ref;

    public StateReducer(sq7 holder, byte b) {
        this.kind = b;
        this.ref = holder;
    }

    @Override
    public final Object c(Object obj) {
        boolean proceed = true;
        switch (this.kind) {
            case 0:
                this.ref.X = (NodeCandidate) obj;
                return Boolean.TRUE;
            case 1:
                this.ref.X = (AttachmentSource) obj;
                return tp9.a;
            case 2:
                // Kind 2 stops at the first status exactly equal to "waiting", which is left in
                // ref.X.
                if (UiUtils.areEqual(((StatusHolder) obj).status(), "waiting")) {
                    this.ref.X = (StatusHolder) obj;
                    proceed = false;
                    break;
                }
                break;
            case 3:
                ForwardTargetProgress progress = (ForwardTargetProgress) obj;
                progress.getClass();
                // Kind 3 marks the progress as Failed and attaches whatever EnqueueResult was
                // stored in ref.X, which may be null.
                EnqueueResult enqueueResult = (EnqueueResult) this.ref.X;
                return ForwardTargetProgress.copy(progress, DeliveryStatus2.Failed, 0, 0, enqueueResult, 61);
            case 4:
                RequestableNode node = (RequestableNode) obj;
                Object liveData = this.ref.X;
                // Kind 4 keeps the first requested node and then ignores later ones, while still
                // visiting everything.
                if (liveData == null && node.requested) {
                    this.ref.X = node;
                } else if (liveData != null) {
                    node.getClass();
                }
                return Boolean.TRUE;
            case 5:
                this.ref.X = new StateMarker();
                return tp9.a;
            case 6:
                TraversalNode fileItem = (TraversalNode) obj;
                if (((Route) fileItem).node.attached) {
                    this.ref.X = fileItem;
                    proceed = false;
                    break;
                }
                break;
            default:
                TraversalNode modifierNode = (TraversalNode) obj;
                modifierNode.getClass();
                // The default kind appends each node's n0 element, creating the list on the first
                // call. It then skips that node's subtree but continues with the rest of the
                // traversal.
                TraversalElement elementNode = ((ah9) modifierNode).n0;
                List list = (List) this.ref.X;
                if (list != null) {
                    list.add(elementNode);
                } else {
                    list = Flow2.mutableListOf(new TraversalElement[]{elementNode});
                }
                this.ref.X = list;
                return TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        return Boolean.valueOf(proceed);
    }
}
