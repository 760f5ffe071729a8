package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks that share one class; kind selects the body, first to third are what it captured.
 * 20: the conversation list's onGloballyPositioned (ConversationScreen, through ChatSupport.withCallback): where
 * the list stands in the root, which the drag selection reads back. second takes the list's top (the offset that
 * refreshMentionSuggestions subtracts from a row's pointer position to reach the list's item offsets, handed to the
 * rows as their scroll offset) and third its height (the span in which ValueSyncLoop's edge scroll measures the
 * pointer from that top). first is the conversation's follow (GroupBinder), which the screen keys the callback on.
 */
public final class DispatchFunction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DispatchFunction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 20: {
                Rect bounds = LayoutCoordinatesKt.boundsInRoot((LayoutCoordinates) arg);
                ((MutableFloatState) this.second).setFloatValue(bounds.getTop());
                ((MutableFloatState) this.third).setFloatValue(bounds.getHeight());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchFunction kind " + this.kind);
        }
    }
}
