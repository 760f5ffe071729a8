package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend block that produces a value, as ActionDispatcher 12 runs it to its result (Runners.resolve). */
public interface JsonSource extends Function2 {
}
