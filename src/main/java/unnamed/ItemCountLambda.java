package unnamed;

import java.util.List;

/**
 * A lazy list's content type by index with the default content type (StepCombiner 3's settings
 * sections, CompositeLambda 1's rows): t81 under the name these callers use.
 */
public final class ItemCountLambda extends t81 {
    public ItemCountLambda(List items, byte kind) {
        super(items, kind, false);
    }
}
