package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What DispatchFunction2 kind 4 reads to name a shared URI's type: dispatcher, the lookup of a
 * URI's MIME type in a context (OperationDispatcher kind 14). Also WindowInsetsControllerFactory's
 * controller below API 35 (androidx.core's WindowInsetsControllerCompat.Impl30): the window's
 * insets controller and the view's keyboard controller, store, which MultiActionTask reads. The
 * name's other shapes (the text input service, Tink's primitive set) are not written here. Built with a kind alone
 * (SyncCoordinator's, 14) it is a serial gate: the tasks handed to it run one at a time, in the order they come.
 */
public class ConnectionGate {
    public final Function2 dispatcher;
    public final PreferencesStore store;
    public final WindowInsetsController insetsController;

    public ConnectionGate(Function2 dispatcher) {
        this.dispatcher = dispatcher;
        this.store = null;
        this.insetsController = null;
    }

    public ConnectionGate(Window window, PreferencesStore store) {
        this.dispatcher = null;
        this.store = store;
        this.insetsController = window.getInsetsController();
    }

    /** The serial gate (SyncCoordinator's kind 14). */
    public ConnectionGate(byte kind) {
        this.dispatcher = null;
        this.store = null;
        this.insetsController = null;
    }

    private final ReentrantLock lock = new ReentrantLock(true);

    /** Runs a task through the gate, after the tasks that hold or wait for it (fair order). */
    public final void enqueue(Function0 task) {
        execute(task);
    }

    /** Runs a task through the gate, one at a time, and answers its result. */
    public final Object execute(Function0 task) {
        lock.lock();
        try {
            return task.invoke();
        } finally {
            lock.unlock();
        }
    }

    /** Whether no task runs or waits. */
    public final boolean isIdle() {
        return !lock.isLocked() && !lock.hasQueuedThreads();
    }

    /**
     * NetworkHelpers.acquireRateSlot's slot: when no task holds or waits for the gate, a call that runs [key]
     * through it (its answer handed back; false, without waiting, when the gate was taken meanwhile); null when the
     * gate is busy, so the caller gives up at once.
     */
    public final Function0 acquireSlot(Function0 key) {
        if (!isIdle()) {
            return null;
        }
        return () -> {
            if (!lock.tryLock()) {
                return false;
            }
            try {
                return key.invoke();
            } finally {
                lock.unlock();
            }
        };
    }

    /**
     * Suspends the caller until its turn at the gate: a task handed through the gate completes the frame's
     * deferred (GateContinuation.label), and the caller waits for it.
     */
    public final Object resume(kotlin.coroutines.Continuation continuation) {
        GateContinuation frame;
        if (continuation instanceof GateContinuation gate && (gate.resultState & Integer.MIN_VALUE) != 0) {
            frame = gate;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new GateContinuation(this, continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.resultState) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(frame.result);
                kotlinx.coroutines.CompletableDeferred turn = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
                frame.label = turn;
                execute(() -> turn.complete(kotlin.Unit.INSTANCE));
                frame.resultState = 1;
                Object done = turn.await(frame);
                if (done == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * A request through the serial gate: waits for the gate's turn ([resume]), then runs [task] on [key] through the
     * gate and answers its result. The request is kept in the frame across the wait (ResultContinuation4.saved).
     */
    public final Object request(Object key, kotlin.jvm.functions.Function1 task, kotlin.coroutines.Continuation continuation) {
        ResultContinuation4 frame;
        if (continuation instanceof ResultContinuation4 resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation4(this, continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.saved = new SavedState(key, task);
                frame.label = 1;
                if (resume(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SavedState saved = frame.saved;
        return execute(() -> saved.task.invoke(saved.key));
    }

    /** emoji2's EmojiCompat.handleDeleteSurroundingText under the name EditorInputConnection calls it by. */
    public static boolean handleDelete(android.view.inputmethod.InputConnection connection, android.text.Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        return androidx.emoji2.text.EmojiCompat.handleDeleteSurroundingText(connection, editable, beforeLength, afterLength, inCodePoints);
    }
}
