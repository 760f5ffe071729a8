package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A suspending block under the called name (ForwardUiKt: the forward draft's loader handed to
 * LaunchedEffect, and the forward sheet's send callback): a Function2, as the calls that take it want.
 */
public interface EffectCallback extends Function2 {
}
