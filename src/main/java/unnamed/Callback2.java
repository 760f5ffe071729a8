package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A suspend function of one value as the first commit's classes hold it (Kotlin's Function2 of the value and the
 * continuation): MediaSyncContinuation's loader and fetcher, the coroutine classes whose invoke it names.
 */
public interface Callback2 extends Function2 {
}
