/*
 * A coroutine lambda that, depending on kind, reads or changes the single recovery claim held by
 * reporter.config. It also updates the shared CachePinner.recoveryKeys set, keyed by the
 * attachment identity key of callback.id. Every read and write of the claim happens inside
 * CachePinner.lock, so each check and its follow-up update is atomic. No branch suspends:
 * invokeSuspend rethrows a failed result and then computes the answer synchronously. invoke builds
 * a fresh copy with create and runs it, passing Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionRecoveryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public final ErrorReporter reporter;
    public final DispatchCallback callback;

    /**
     * The two constructors differ only in argument order and set the same fields. create uses this
     * ordering for kinds 1 and 4.
     */
    public PermissionRecoveryCheck(DispatchCallback callback, ErrorReporter reporter, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.callback = callback;
        this.reporter = reporter;
    }

    public PermissionRecoveryCheck(ErrorReporter reporter, DispatchCallback callback, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.kind;
        ErrorReporter reporter = this.reporter;
        DispatchCallback callback = this.callback;

        switch (kind) {
            case 0:
                return new PermissionRecoveryCheck(reporter, callback, continuation, (byte) 0);
            case 1:
                return new PermissionRecoveryCheck(callback, reporter, continuation, (byte) 1);
            case 2:
                return new PermissionRecoveryCheck(reporter, callback, continuation, (byte) 2);
            case 3:
                return new PermissionRecoveryCheck(reporter, callback, continuation, (byte) 3);
            default:
                return new PermissionRecoveryCheck(callback, reporter, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        // cleared starts true. If kind 3 finds no matching claim, it still removes the callback's
        // key and returns true.
        boolean cleared = true;
        ChatRoot root = null;
        boolean claimed = false;

        switch (kind) {
            case 0: {
                ResultKt.rethrowIfFailed(result);
                CachePinner pinner = this.reporter.config;
                DispatchCallback dispatchCallback = this.callback;
                pinner.getClass();
                dispatchCallback.getClass();
                // Checking for a free claim and setting one happen under the same lock, so two
                // coroutines cannot both see no claim and both take it.
                synchronized (CachePinner.lock) {
                    if (pinner.currentClaim() == null) {
                        claimed = pinner.setClaim(new RecoveryClaim(dispatchCallback, RecoveryState.InstallPermissionRecovery));
                        if (claimed) {
                            // The key is recorded only when setClaim succeeded, which keeps
                            // recoveryKeys in step with claims actually taken.
                            CachePinner.recoveryKeys.add(AttachmentKeysKt.attachmentIdentityKey(dispatchCallback.id));
                        }
                    }

                }
                return claimed;
            }
            case 1: {
                ResultKt.rethrowIfFailed(result);

                // When callback.id equals the reporter's refreshJob, nothing is touched and null
                // is returned.
                if (!this.callback.id.equals(this.reporter.refreshJob)) {
                    CachePinner pinner = this.reporter.config;
                    DispatchCallback dispatchCallback = this.callback;
                    pinner.getClass();
                    dispatchCallback.getClass();
                    synchronized (CachePinner.lock) {
                        RecoveryClaim claim = pinner.currentClaim();

                        if (claim != null) {
                            // A claim owned by a different callback is treated as absent, so the
                            // result stays null.
                            if (!BoxModifierFactory.equalsNullSafe(claim.owner, dispatchCallback)) {
                                claim = null;
                            }
                            if (claim != null) {

                                String key = AttachmentKeysKt.attachmentIdentityKey(dispatchCallback.id);
                                // The claim is released unless it is an InstallPermissionRecovery
                                // claim whose key is still in recoveryKeys, and setClaim(null)
                                // must also succeed. For example, such a claim with its key
                                // present is kept and null is returned.
                                if ((claim.state != RecoveryState.InstallPermissionRecovery || !CachePinner.recoveryKeys.contains(key)) && pinner.setClaim(null)) {
                                    CachePinner.recoveryKeys.remove(key);
                                    // The released claim's state picks the result: ordinal 0 gives
                                    // ChatRoot.Fresh, ordinal 1 gives
                                    // ChatRoot.InstallPermissionRecovery, and any other ordinal
                                    // throws UnknownDeleteKind.
                                    int ordinal = claim.state.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            throw new UnknownDeleteKind();
                                        }
                                        root = ChatRoot.InstallPermissionRecovery;
                                    } else {
                                        root = ChatRoot.Fresh;
                                    }
                                }
                            }
                        }

                    }
                }
                return root;
            }
            case 2:
                ResultKt.rethrowIfFailed(result);
                return this.reporter.config.claimFor(this.callback);

            case 3: {
                ResultKt.rethrowIfFailed(result);
                CachePinner pinner = this.reporter.config;
                DispatchCallback dispatchCallback = this.callback;

                pinner.getClass();
                dispatchCallback.getClass();
                synchronized (CachePinner.lock) {
                    RecoveryClaim claim = pinner.currentClaim();

                    // Only an InstallPermissionRecovery claim owned by this callback is cleared.
                    // In that case the returned flag is setClaim's result, and the key is removed
                    // only if that succeeded.
                    if (BoxModifierFactory.equalsNullSafe(claim != null ? claim.owner : null, dispatchCallback) && claim.state == RecoveryState.InstallPermissionRecovery) {
                        cleared = pinner.setClaim(null);
                    }

                    if (cleared) {
                        CachePinner.recoveryKeys.remove(AttachmentKeysKt.attachmentIdentityKey(dispatchCallback.id));
                    }
                }
                return cleared;
            }
            default: {
                ResultKt.rethrowIfFailed(result);

                if (!this.callback.id.equals(this.reporter.refreshJob)) {
                    CachePinner pinner = this.reporter.config;
                    DispatchCallback dispatchCallback = this.callback;
                    pinner.getClass();
                    dispatchCallback.getClass();
                    synchronized (CachePinner.lock) {
                        RecoveryClaim claim = pinner.currentClaim();
                        // If a claim exists, the result is whether this callback owns it. If none
                        // exists, a Fresh claim is attempted and the result is whether setClaim
                        // accepted it.
                        claimed = claim != null ? BoxModifierFactory.equalsNullSafe(claim.owner, dispatchCallback) : pinner.setClaim(new RecoveryClaim(dispatchCallback, RecoveryState.Fresh));
                    }
                }
                return claimed;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        switch (kind) {
            case 0:
                // Every kind follows the same path: create a copy bound to the new continuation,
                // then run its body with Unit as the result.
                return ((PermissionRecoveryCheck) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((PermissionRecoveryCheck) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((PermissionRecoveryCheck) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((PermissionRecoveryCheck) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((PermissionRecoveryCheck) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }
}
