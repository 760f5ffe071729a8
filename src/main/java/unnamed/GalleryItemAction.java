package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A media gallery cell's tap (ListItemContent kind 0, the preview's open action): hands the cell's item to the
 * gallery's callback, for the video cell (kind 0) and the image cell (kind 1) alike.
 */
public final class GalleryItemAction implements Function0 {
    public final Function1 callback;
    public final Object item;
    public final byte kind;

    public GalleryItemAction(Function1 callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
