package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The page count of a restored pager (MultiTransformFunction 28 builds it as kind 0 over the saved list):
 * the list's third value, the count the state was saved with.
 */
public final class EntryLambda implements Function0 {
    public final byte kind;
    public final List saved;

    public EntryLambda(byte kind, List saved) {
        this.kind = kind;
        this.saved = saved;
    }

    @Override
    public final Object invoke() {
        return (Integer) this.saved.get(2);
    }
}
