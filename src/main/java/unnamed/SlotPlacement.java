package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ComposeUtilsKt.placeWithinConstraints' placement of its two slots in a layout of the given width. The first
 * slot stands at the start of the top. Kind 0 (side by side, the layout as tall as the first slot): the second
 * slot at the end of the row, centred on the first's height. Kind 1 (stacked): the second slot at the end,
 * below the first.
 */
public final class SlotPlacement implements Function1 {
    public final Placeable first;
    public final Placeable second;
    public final int width;
    public final byte kind;

    public SlotPlacement(Placeable first, Placeable second, int width, byte kind) {
        this.first = first;
        this.second = second;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
        j67.j(scope, this.first, 0, 0);
        int x = this.width - this.second.getWidth();
        if (this.kind == 0) {
            j67.j(scope, this.second, x, (this.first.getHeight() - this.second.getHeight()) / 2);
        } else {
            j67.j(scope, this.second, x, this.first.getHeight());
        }
        return Unit.INSTANCE;
    }
}
