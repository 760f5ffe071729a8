package unnamed;

/**
 * The notification content services' first-post part (NotificationResolution.firstPost), as
 * ThunkAction's kind 4 builds it: the own-account lookup, the two text resolvers (kinds 1 and 0)
 * and the message fetcher, with the kind 19 of the merged class it stands for. What kind 19 does
 * with them is in no file; NotificationResolution only holds it.
 */
public final class SessionHelper {
    public final NotificationIdentity identity;
    public final NotificationTextResolver textResolver1;
    public final NotificationTextResolver textResolver0;
    public final NotificationFetcher fetcher;
    public final byte kind;
    /** The four slots of the other shape under this name, which ChatRouteState takes in order. */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The onboarding shape (SwitchableSuspendLambda 24 subscribes the account's onboarding updates on marmot): the
     * core and the account id; null in the other shapes.
     */
    public final Object marmot;
    public final Object accountId;
    /** The onboarding shape's identity check (AccountOnboardingManager.applySnapshot's AccountController); null elsewhere. */
    public final Object controller;

    public SessionHelper(NotificationIdentity identity, NotificationTextResolver textResolver1,
            NotificationTextResolver textResolver0, NotificationFetcher fetcher, byte kind) {
        this.identity = identity;
        this.textResolver1 = textResolver1;
        this.textResolver0 = textResolver0;
        this.fetcher = fetcher;
        this.kind = kind;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.marmot = null;
        this.accountId = null;
        this.controller = null;
    }

    public SessionHelper(Object first, Object second, Object third, Object fourth) {
        this.identity = null;
        this.textResolver1 = null;
        this.textResolver0 = null;
        this.fetcher = null;
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.marmot = null;
        this.accountId = null;
        this.controller = null;
    }

    /** The four slots with the kind of the merged class they stand for (TtsWindowController's edge load, kind 28). */
    public SessionHelper(Object first, Object second, Object third, Object fourth, byte kind) {
        this.identity = null;
        this.textResolver1 = null;
        this.textResolver0 = null;
        this.fetcher = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.marmot = null;
        this.accountId = null;
        this.controller = null;
    }

    /** The onboarding shape: the core and the account whose onboarding is followed. */
    public SessionHelper(dev.ipf.marmotkit.MarmotInterface marmot, String accountId) {
        this.identity = null;
        this.textResolver1 = null;
        this.textResolver0 = null;
        this.fetcher = null;
        this.kind = 0;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.marmot = marmot;
        this.accountId = accountId;
        this.controller = null;
    }

    /**
     * The onboarding shape of an onboarding session (AccountOnboardingManager.applySnapshot): the core, the account and
     * the check whether the account's identity may act now.
     */
    public SessionHelper(dev.ipf.marmotkit.MarmotInterface marmot, String accountId, Object controller) {
        this.identity = null;
        this.textResolver1 = null;
        this.textResolver0 = null;
        this.fetcher = null;
        this.kind = 0;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.marmot = marmot;
        this.accountId = accountId;
        this.controller = controller;
    }

    /** The onboarding shape for the account the scope names, on the account manager's core (SettingsActionHandler 20). */
    public static SessionHelper create(ScopeArg scope, AccountManager accountManager) {
        return new SessionHelper(accountManager.getMarmot(), scope.accountId);
    }

    /**
     * The onboarding shape's step (SuspendContinuation11 is its frame): runs the account's onboarding on the core
     * (runOnboarding) and keeps the snapshot it answers in [state] under the account id, when a state is given; the
     * snapshot. A resumed frame brings the snapshot and the state it saved.
     */
    public Object runOnboardingStep(SessionState state, kotlin.coroutines.Continuation<Object> continuation) {
        Object snapshot;
        if (continuation instanceof SuspendContinuation11 resumed && (resumed.state & Integer.MIN_VALUE) != 0) {
            CoroutineHelpers.throwOnFailure(resumed.result);
            state = resumed.sessionState;
            snapshot = resumed.result;
        } else {
            SuspendContinuation11 frame = new SuspendContinuation11(this, continuation);
            frame.sessionState = state;
            snapshot = ((dev.ipf.marmotkit.MarmotInterface) marmot).runOnboarding((String) accountId, frame);
            if (snapshot == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return snapshot;
            }
        }
        if (state != null) {
            state.put((String) accountId, snapshot);
        }
        return snapshot;
    }
    /**
     * The read-aloud window's edge loader (kind 28; ViewModelAction 18-21, the TTS bar's transport buttons): runs the
     * move, landing on [edge]'s sentence of a message it comes into; a move past the window's edge starts an edge load
     * in its direction (third: the window's startEdgeLoad) from the window's selected message, when one is selected.
     */
    public void handleSelection(SelectionEdge edge, SelectionUpdate update) {
        ResultListener direction = update.move(edge);
        TtsWindowController window = ((EdgeCallback) first).controller;
        if (direction != null && window.messageKey != null) {
            ((kotlin.jvm.functions.Function3) third).invoke(window.messageKey, direction, new ReadState());
        }
    }
}
