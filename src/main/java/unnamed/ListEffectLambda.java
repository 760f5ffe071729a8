package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A lambda chosen by kind. 0 (three arguments): the forward sheet's default targets loader
 * (ForwardScreenUtils.forwardSheet; TimelineUtils.rememberForwardTargets runs it, through
 * ForwardTargetsContinuation, for its own session and the sending account): the session reads that account's
 * chats. With no session (the sending account is the active one) the active list is used and nothing loads.
 * The arity is the first value, as R8 builds its lambdas; the continuation is the launching one.
 * 7 (one argument, the account's hex id): the onboarding's saved account row for an account whose onboarding
 * must be recovered (OnboardingScreen, OnboardingSheetContent's onLoginImport): as the key sign-in
 * (OnboardingScreen.startImport), only an idle sign-in starts it; the sign-in shows Importing until the app
 * state's recovery of that account has ended.
 */
public final class ListEffectLambda implements Function1, Function3, java.util.Comparator {
    public final int arity;
    public final byte kind;
    public final AccountManager repo;
    public final MutableState setupState;
    /** Kind 1's comparator, Ordering.chain's ComparatorChain (null in the other kinds). */
    public final ComparatorChain chain;

    public ListEffectLambda(int arity, Continuation continuation, byte kind) {
        this.arity = arity;
        this.kind = kind;
        this.repo = null;
        this.setupState = null;
        this.chain = null;
    }

    public ListEffectLambda(AccountManager repo, MutableState setupState, byte kind) {
        this.arity = 1;
        this.kind = kind;
        this.repo = repo;
        this.setupState = setupState;
        this.chain = null;
    }

    /**
     * Kind 1: Kotlin's compareBy, as the chain does it (eo9.t builds it for ActionTask 24's deletion report, which sorts the
     * failure counts by delete kind, then error kind).
     */
    public ListEffectLambda(ComparatorChain chain, byte kind) {
        this.arity = 2;
        this.kind = kind;
        this.repo = null;
        this.setupState = null;
        this.chain = chain;
    }

    /** Kind 1: compares as its chain does. */
    @Override
    public int compare(Object first, Object second) {
        if (kind != 1) {
            throw new IllegalStateException("ListEffectLambda: unknown kind " + kind);
        }
        return chain.compare(first, second);
    }

    @Override
    public Object invoke(Object accountIdHex) {
        if (kind != 7) {
            throw new IllegalStateException("ListEffectLambda: unknown kind " + kind);
        }
        if ((ImportState) setupState.getValue() != ImportState.Idle) {
            return Unit.INSTANCE;
        }
        setupState.setValue(ImportState.Importing);
        repo.recoverAccount((String) accountIdHex, () -> {
            setupState.setValue(ImportState.Idle);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object session, Object accountRef, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("ListEffectLambda: unknown kind " + kind);
        }
        if (session != null && accountRef != null) {
            ((ChatRepository) session).refreshFor((String) accountRef);
        }
        return Unit.INSTANCE;
    }
}
