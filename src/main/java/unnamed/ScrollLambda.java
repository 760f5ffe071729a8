package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;

/**
 * Kind 17: the dismiss of the forward picker's account sheet (ForwardScreenUtils), which is composed only
 * while the flag holds true, so its dismiss turns the flag off: FlagResetLambda under the name that sheet
 * builds it by. Kind 24, the merged class's other shape: ChatListContent's list measure callback
 * (its onGloballyPositioned), which keeps the list's top in the root and its height in two float states, as ChatListScaffoldContent
 * keeps them for the row drag (dragStart, dragDelta).
 */
public final class ScrollLambda extends FlagResetLambda implements OneArgFunction {
    public final MutableFloatState top;
    public final MutableFloatState height;

    public ScrollLambda(MutableState flag, byte kind) {
        super(flag, kind);
        this.top = null;
        this.height = null;
    }

    public ScrollLambda(MutableFloatState top, MutableFloatState height, byte kind) {
        super(null, kind);
        this.top = top;
        this.height = height;
    }

    @Override
    public Object invoke(Object coordinates) {
        // The list's bounds in the root, as far as the root shows them.
        Rect bounds = LayoutCoordinatesKt.boundsInRoot((LayoutCoordinates) coordinates);
        top.setFloatValue(bounds.getTop());
        height.setFloatValue(bounds.getHeight());
        return Unit.INSTANCE;
    }
}
