/*
 * Holds two shared selector singletons, a composable screen renderer, a null-tolerant equality
 * test and a coroutine helper. renderScreen follows the Compose restart-group pattern: it computes
 * change flags for its three inputs, lets the Composer decide whether to run the body, and
 * registers a restart lambda so the same call can be replayed with the same arguments.
 * runUndispatched either hands the continuation to its dispatcher and suspends, or runs it inline
 * on an event loop and returns without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ComposeRenderUtils {
    public static final SelectorAction SecondaryScheduler;
    public static final SelectorFunction PrimaryScheduler;

    static {
        PrimaryScheduler = new SelectorFunction((byte) 5);
        SecondaryScheduler = new SelectorAction((byte) 2);
    }

    public static final void renderScreen(AppAccountManager context, Function0 content, Function0 footer, Composer composer, int $changed) {
        composer.startRestartGroup(195927080);
        // Each input adds one of two bits: 4, 32 or 256 when changedInstance reports a change, and
        // 2, 16 or 128 when it does not. With nothing changed and $changed = 0, i is 146.
        int i = $changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16) | (composer.changedInstance(footer) ? 256 : 128);
        // The test is false only when all three unchanged bits are set and bit 0 of $changed is
        // clear. For example, i = 146 masks to 146, so the body may be skipped. A change to
        // content makes i = 162, which masks to 130, so the body runs.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            tp0.d(null, tp0.E(-238166044, new ComposeWrapper(content, (byte) 4), composer), null, null, null, 0, 0L, 0L, null, tp0.E(2124339833, new ScreenBodyLambda(context, footer, (byte) 0), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to register. Otherwise the lambda re-calls renderScreen with
        // the original $changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(context, content, footer, $changed, (byte) 1));
        }
    }

    /**
     * Returns true for the same reference, including two nulls. A null first argument with a
     * non-null second returns false without calling equals.
     */
    public static boolean equalsSafe(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    public static final Object runUndispatched(Continuation3 continuation) {
        Object result;
        CoroutineContext context = continuation.getContext();
        UiUtils.ensureActive(context);
        Continuation intercepted = ChatSupport.intercepted(continuation);
        p13 dispatched = null;
        if (intercepted instanceof p13) {
            dispatched = (p13) intercepted;
        }
        if (dispatched != null) {
            ck2 dispatcher = dispatched.c0;
            // When eo9.V accepts the dispatcher for this context, the continuation gets tp9.a as
            // its pending result and goes to the dispatcher, and the call suspends.
            if (eo9.V(dispatcher, context)) {
                dispatched.e0 = tp9.a;
                dispatched.Z = 1;
                dispatcher.b0(context, dispatched);
                result = jk2.COROUTINE_SUSPENDED;
            } else {
                // Otherwise a fresh lea marker is added to the context. After dispatch, its Y flag
                // decides between the inline event-loop path and suspending.
                lea marker = new lea(lea.Z);
                CoroutineContext markedContext = context.plus(marker);
                dispatched.e0 = tp9.a;
                dispatched.Z = 1;
                dispatcher.b0(markedContext, dispatched);
                if (marker.Y) {
                    of3 loop = l99.a();
                    TaskQueue queue = loop.d0;
                    // A null or empty task queue returns tp9.a at once, without suspending.
                    if (queue == null ? true : queue.isEmpty()) {
                        result = tp9.a;
                    } else if (loop.Z >= 4294967296L) {
                        dispatched.e0 = tp9.a;
                        dispatched.Z = 1;
                        loop.f0(dispatched);
                        result = jk2.COROUTINE_SUSPENDED;
                    } else {
                        // The continuation runs inline, then i0 is called until it returns false.
                        // g0(true) before and e0(true) after bracket the run, and e0 still runs
                        // when the error handler h itself throws.
                        loop.g0(true);
                        try {
                            dispatched.run();
                            while (loop.i0()) {
                            }
                        } catch (Throwable th2) {
                            try {
                                dispatched.h(th2);
                            } catch (Throwable th1) {
                                loop.e0(true);
                                throw th1;
                            }
                        }
                        loop.e0(true);
                        result = tp9.a;
                    }
                } else {
                    result = jk2.COROUTINE_SUSPENDED;
                }
            }
        } else {
            result = tp9.a;
        }
        // Any result other than CoroutineSingletons.COROUTINE_SUSPENDED is reported as
        // Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
