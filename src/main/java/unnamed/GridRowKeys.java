package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A grid's item keys by index (StateMachineTask 28): q6 under the name that caller uses, the key of the item at that index. */
public final class GridRowKeys extends q6 {
    public GridRowKeys(Function1 key, List items, byte kind) {
        super(key, items, kind);
    }

    /** The key with the row's place: the lines of one cut chunk share their key, and a list's keys must differ. */
    @Override
    public final Object invoke(Object index) {
        return super.invoke(index) + "#" + index;
    }
}
