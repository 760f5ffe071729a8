/*
 * Function reference to FlowCollector.emit, shared through INSTANCE. e() casts its first argument
 * to FlowCollector, emits the second argument with the third as continuation, and returns emit's
 * result.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitFunctionReference extends az3 implements qy3 {
	public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object e(Object target, Object value, Object continuation) {
		return ((FlowCollector)target).emit(value, (Continuation)continuation);
	}
}
