package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A lazy list's item key by index (RenderTask's reaction sections, StepCombiner's settings sections,
 * StateLambda's account rows and media grid): q6 under the name these callers use, the key of the
 * item at that index.
 */
public final class ItemKeyLambda extends q6 {
    /** The itemsIndexed form's key of (index, item) (StateLambda's media grid, MarmotCallDispatcher3 25); null in the other form. */
    public final Function2 indexedKey;

    public ItemKeyLambda(Function1 key, List items, byte kind) {
        super(key, items, kind);
        this.indexedKey = null;
    }

    public ItemKeyLambda(Function2 indexedKey, List items, byte kind) {
        super(null, items, kind);
        this.indexedKey = indexedKey;
    }

    @Override
    public Object invoke(Object index) {
        if (this.indexedKey == null) {
            return super.invoke(index);
        }
        int position = ((Number) index).intValue();
        return this.indexedKey.invoke(position, this.items.get(position));
    }
}
