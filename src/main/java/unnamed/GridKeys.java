package unnamed;

import kotlin.jvm.functions.Function1;

/** The section grid's item key (StateMachineTask 28, kind 12), which GridRowKeys reads by index: SectionList.keyOf. */
public final class GridKeys implements Function1 {
    public final byte kind;

    public GridKeys(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return SectionList.keyOf(item);
    }
}
