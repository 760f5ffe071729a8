package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine's frame in the debugger's chain (kotlin's CoroutineStackFrame): ContextOverridingContinuation hands
 * on to the frame that it resumes (a SuspendingCoroutine), and reports no stack trace element of its own.
 */
public interface CallerFrame extends CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
