package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sectioned list's item functions (StateMachineTask 20): kind 18 is the content type of the
 * header items (the list compares it by identity; invoked with a section it gives that section's header key, as kind 20 forms it),
 * kind 19 a row's key (SectionList.keyOf), which RowKeys reads by index.
 */
public final class ContentTypes implements Function1 {
    public final byte kind;

    public ContentTypes(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 18) {
            return Concat.concat2(((Section) item).key, "header-");
        }
        return SectionList.keyOf(item);
    }
}
