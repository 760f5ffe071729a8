package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's item key by index (RenderTask's reaction sections, StepCombiner's settings sections,
 * StateLambda's account rows and media grid): q6 under the name these callers use, the key of the
 * item at that index.
 */
public final class ItemKeyLambda extends q6 {
    public ItemKeyLambda(Function1 key, List items, byte kind) {
        super(key, items, kind);
    }
}
