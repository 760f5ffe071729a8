package unnamed;

import kotlin.reflect.KFunction;

/**
 * A function reference as the first commit's composables cast a remembered one before calling it
 * ({@code (NoArgFunction) (FunctionHandle) retry}, ChatListContent): Kotlin's KFunction, which BoundMethodRef is.
 */
public interface FunctionHandle extends KFunction {
}
