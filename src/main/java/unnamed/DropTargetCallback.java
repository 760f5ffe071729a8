package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A drop target's accessibility action (StateLambda 8, set by SinkUtils.performItemDropTarget): the
 * items it holds go to the drop function, the drag's item, target and offset states are cleared, and
 * the selected ids stay. It answers true, as an action that was performed.
 */
public final class DropTargetCallback implements Function0<Boolean> {
    public final ItemHolder[] holders;
    public final Function1 onDrop;
    public final MutableState dragged;
    public final MutableState selectedItemIds;
    public final MutableState target;
    public final MutableState offset;

    public DropTargetCallback(ItemHolder[] holders, Function1 onDrop, MutableState dragged, MutableState selectedItemIds, MutableState target, MutableState offset) {
        this.holders = holders;
        this.onDrop = onDrop;
        this.dragged = dragged;
        this.selectedItemIds = selectedItemIds;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public Boolean invoke() {
        onDrop.invoke(Arrays.asList(holders));
        dragged.setValue(null);
        target.setValue(null);
        offset.setValue(null);
        return Boolean.TRUE;
    }
}
