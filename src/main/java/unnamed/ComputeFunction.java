package unnamed;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;

/**
 * What TextFormatUtils hands its formatter caches' computeIfAbsent: the key's formatter, made by
 * fn (kind tells the four caches apart: 0 time, 1 time per clock, 2 long date, 3 short date).
 */
public final class ComputeFunction implements Function {
    public final Function1 fn;
    public final byte kind;

    public ComputeFunction(Function1 fn, byte kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return fn.invoke(key);
    }
}
