package unnamed;

import java.util.List;

/** The content type of a list's rows by index (StateMachineTask 20 and 28): t81 under the name those callers use. */
public final class RowContentTypes extends t81 {
    public RowContentTypes(List rows, byte kind, boolean flag) {
        super(rows, kind, flag);
    }
}
