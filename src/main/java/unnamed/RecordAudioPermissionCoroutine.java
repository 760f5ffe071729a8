/*
 * Each run goes through create and then invokeSuspend. create copies the session id, controller
 * and launcher into a new instance and stores the scope. invokeSuspend does all the work without
 * suspending. It compares the id with both startedAt and lastActivityAt, so a run is skipped once
 * lastActivityAt already holds its id.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

/**
 * While the session with this id waits in {@link PermissionRequired}, requests the
 * record-audio permission once more; if the request throws, the session is passed
 * to {@code delayScheduler} with {@link ErrorCode#Unknown}.
 */
public final class RecordAudioPermissionCoroutine extends SuspendLambdaBase
        implements Function2 {
    /**
     * Set by create to the scope object it receives.
     */
    public Object scope;
    /**
     * Must be positive and equal startedAt for anything to happen.
     */
    public final long sessionId;
    public final SpeechController session;
    public final LauncherDelegate permissions;

    @Override
    public final Object invoke(Object coroutineScope,
            Object continuation) {
        // Each call builds a new instance through create, so no state carries over between
        // invocations.
        return ((RecordAudioPermissionCoroutine) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        // A failed resume result is rethrown before any check runs.
        ResultKt.rethrowIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The lastActivityAt check stops a repeat request. For example, a rerun with id 7 after
        // lastActivityAt was set to 7 returns immediately.
        if (sessionId > 0
                && (session.currentState()
                        instanceof PermissionRequired)
                && sessionId == session.startedAt.value()
                && sessionId != session.lastActivityAt) {
            if (session.currentState()
                    instanceof PermissionRequired) {
                // Recorded before forwarding, so a later run with this id is stopped by the guard
                // even if the launcher throws.
                session.lastActivityAt = sessionId;
                try {
                    LauncherDelegate contextual =
                            permissions;
                    contextual.forward("android.permission.RECORD_AUDIO");
                    failure = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any Throwable, including errors, is caught and wrapped rather than
                    // propagated.
                    failure = new Failure(th);
                }
                Throwable failed = ResultExceptions.exceptionOrNull(failure);
                // The failure is reported only if no newer attempt has replaced lastActivityAt in
                // the meantime.
                if (failed != null
                        && sessionId
                                == session.lastActivityAt) {
                    ProviderState state = session.currentState();
                    PermissionRequired pending = state instanceof PermissionRequired ? (PermissionRequired) state : null;
                    if (pending != null) {
                        // Uses the pending state's own session id and target, with false as the
                        // last flag.
                        session.delayScheduler(pending.sessionId, pending.target, ErrorCode.Unknown, false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RecordAudioPermissionCoroutine(long j,
            SpeechController
                    transitionAnImportant, LauncherDelegate contextual,
            Continuation
                    continuation) {
        sessionId = j;
        session = transitionAnImportant;
        permissions = contextual;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj,
            Continuation c3) {
        SpeechController transitionAnImportant = session;
        LauncherDelegate contextual = permissions;
        RecordAudioPermissionCoroutine recordAudioPermissionCoroutine = new RecordAudioPermissionCoroutine(sessionId, transitionAnImportant, contextual, c3);
        // The scope is stored on the new copy, not on this instance.
        recordAudioPermissionCoroutine.scope = obj;
        return recordAudioPermissionCoroutine;
    }
}
