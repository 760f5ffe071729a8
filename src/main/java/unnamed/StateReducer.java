package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.node.TraversableNode;

/**
 * A callback that records matches into ref.X; kind picks the behaviour. A Boolean result tells the
 * caller whether to continue.
 */
public final class StateReducer implements Function1 {
    public final byte kind;
    public final Ref.ObjectRef ref;

    public StateReducer(Ref.ObjectRef holder, byte b) {
        this.kind = b;
        this.ref = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean proceed = true;
        switch (this.kind) {
            case 0:
                this.ref.element = (NodeCandidate) obj;
                return Boolean.TRUE;
            case 1:
                this.ref.element = (AttachmentSource) obj;
                return tp9.a;
            case 2:
                // Stops at the first status equal to "waiting" and stores it; other statuses
                // continue.
                if (UiUtils.areEqual(((StatusHolder) obj).status(), "waiting")) {
                    this.ref.element = (StatusHolder) obj;
                    proceed = false;
                    break;
                }
                break;
            case 3:
                ForwardTargetProgress progress = (ForwardTargetProgress) obj;
                progress.getClass();
                ForwardFailureStage enqueueResult = (ForwardFailureStage) this.ref.element;
                return ForwardTargetProgress.copy(progress, DeliveryStatus2.Failed, 0, 0, enqueueResult, 61);
            case 4:
                RequestableNode node = (RequestableNode) obj;
                Object liveData = this.ref.element;
                // Stores the first requested node, and only while nothing is stored yet.
                if (liveData == null && node.requested) {
                    this.ref.element = node;
                } else if (liveData != null) {
                    node.getClass();
                }
                return Boolean.TRUE;
            case 5:
                this.ref.element = new StateMarker();
                return tp9.a;
            case 6:
                TraversalNode fileItem = (TraversalNode) obj;
                // Stops at the first attached node and stores it.
                if (((Modifier.Node) fileItem).node.attached) {
                    this.ref.element = fileItem;
                    proceed = false;
                    break;
                }
                break;
            default:
                // Collects each node's n0 into a list created on the first match. The subtree is
                // skipped but traversal continues.
                TraversalNode modifierNode = (TraversalNode) obj;
                modifierNode.getClass();
                TraversalElement elementNode = ((ah9) modifierNode).n0;
                List list = (List) this.ref.element;
                if (list != null) {
                    list.add(elementNode);
                } else {
                    list = Flow2.mutableListOf(new TraversalElement[]{elementNode});
                }
                this.ref.element = list;
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
        }
        return Boolean.valueOf(proceed);
    }
}
