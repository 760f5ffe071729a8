package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A section's row keys by index (StateMachineTask 20): q6 under the name that caller uses, the key of the row at that index. */
public final class RowKeys extends q6 {
    public RowKeys(Function1 key, List rows, byte kind) {
        super(key, rows, kind);
    }

    /** The key with the row's place: the lines of one cut chunk share their key, and a list's keys must differ. */
    @Override
    public final Object invoke(Object index) {
        return super.invoke(index) + "#" + index;
    }
}
