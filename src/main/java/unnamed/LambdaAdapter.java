/*
 * A function reference whose kind byte selects its target. Kind 0 maps a String to a timeline list
 * index, kinds 1 and 2 both resolve a ConversationScrollAnchor to an index on the ChatController
 * receiver, and kind 3 converts a MatrixValue's floats to screen coordinates through a
 * TextInputNode. Each constructor passes the FunctionRefBase constructor a name and a signature
 * string that match the target it sets up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter extends FunctionRefBase implements UnaryFunction {
    public final byte kind;
    public final Object receiver;

    public LambdaAdapter(final ChatController controller, final byte kind) {
        this.kind = kind;
        // Kinds 1 and 2 share one name and signature. Any other kind, including 0, gets the
        // list-index pair.
        String s;
        if (kind != 1) {
            if (kind == 2) {
                s = "resolveScrollAnchorIndex";
            } else {
                s = "currentTimelineListIndex";
            }
        }
        else {
            s = "resolveScrollAnchorIndex";
        }
        String s2;
        if (kind != 1) {
            if (kind == 2) {
                s2 = "ConversationScreen$resolveScrollAnchorIndex(Ldev/ipf/whitenoise/android/state/ConversationController;Ldev/ipf/whitenoise/android/ui/conversation/ConversationScrollAnchor;)Ljava/lang/Integer;";
            }
            else {
                s2 = "ConversationScreen$currentTimelineListIndex(Ldev/ipf/whitenoise/android/state/ConversationController;Ljava/lang/String;)Ljava/lang/Integer;";
            }
        }
        else {
            s2 = "ConversationScreen$resolveScrollAnchorIndex(Ldev/ipf/whitenoise/android/state/ConversationController;Ldev/ipf/whitenoise/android/ui/conversation/ConversationScrollAnchor;)Ljava/lang/Integer;";
        }
        // Arity 1: invoke takes one argument.
        super(1, ReferenceOwner.class, s, s2, 0);
        this.receiver = controller;
    }
    
    public LambdaAdapter(final TextInputNode node) {
        this.kind = 3;
        super(1, ReferenceOwner.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.receiver = node;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            // Any kind outside 0 to 2 lands here, including the 3 set by the node constructor.
            // When the node's coordinates are null or not attached, the array is left unchanged.
            // Otherwise localToScreen rewrites it in place, so the caller sees the result through
            // the MatrixValue it passed rather than through the returned UnitResult.
            default: {
                final float[] a = ((MatrixValue) o).values;
                NodeCoordinates coordinates = (NodeCoordinates) ((TextInputNode) receiver).coordinates.getValue();
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.localToScreen(a);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                final ConversationScrollAnchor anchor = (ConversationScrollAnchor) o;
                return ConversationTimelineKt.resolveScrollAnchorIndex((ChatController) receiver, anchor);
            }
            // Behaves exactly like kind 2.
            case 1: {
                final ConversationScrollAnchor anchor2 = (ConversationScrollAnchor) o;
                return ConversationTimelineKt.resolveScrollAnchorIndex((ChatController) receiver, anchor2);
            }
            case 0: {
                final String s = (String) o;
                return ConversationTimelineKt.currentTimelineListIndex((ChatController) receiver, s);
            }
        }
    }
}
