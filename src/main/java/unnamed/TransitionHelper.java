/*
 * Moves a shell navigation state forward by events. Each event yields a ShellNavigationTransition
 * holding the next state and, for a create request, the new token. Most events raise
 * navigationGeneration by one. stepForward and stepBack first invoke their callback with null and
 * then apply Forward or Back. apply turns an opened chat's token into an Acknowledge.
 */
package unnamed;

public abstract class TransitionHelper {
    /**
     * The callback runs before the transition. Only the resulting state is returned, and the
     * transition's token is dropped.
     */
    public static final ShellNavigationState stepForward(ShellNavigationState shellNavigationState, NavigationCallback callback) {
        shellNavigationState.getClass();
        callback.getClass();
        callback.invoke(null);
        return transition(shellNavigationState, Forward.INSTANCE).state;
    }

    public static final ShellNavigationState stepBack(ShellNavigationState shellNavigationState, NavigationCallback callback) {
        shellNavigationState.getClass();
        callback.getClass();
        callback.invoke(null);
        return transition(shellNavigationState, Back.INSTANCE).state;
    }

    public static final ShellNavigationTransition stepNext(ShellNavigationState shellNavigationState) {
        // Starts a fresh state one generation on with both optional values null. For example,
        // generation 4 gives a state at 5 with no pending token.
        return new ShellNavigationTransition(new ShellNavigationState(shellNavigationState.navigationGeneration + 1, null, null), null, 6);
    }

    /**
     * Events are checked in a fixed order. An event that no branch takes falls through to
     * reportUnreachable and returns null.
     */
    public static final ShellNavigationTransition transition(ShellNavigationState currentState, NavigationEvent event) {
        currentState.getClass();
        long j = currentState.navigationGeneration;
        if (event.equals(CreateRequest.INSTANCE)) {
            // The create request takes the next generation as its token. For example, at
            // generation 7 the copy is built from 8 and Long 8, and the transition carries 8 back
            // to the caller.
            long j2 = j + 1;
            return new ShellNavigationTransition(ShellNavigationState.copy$default(currentState, j2, Long.valueOf(j2), 4), Long.valueOf(j2), 2);
        }
        if (event instanceof Dismiss) {
            return stepNext(currentState);
        }
        if (event instanceof Reconcile) {
            Long l = currentState.notificationArmedGeneration;
            // Only an armed generation equal to the current one advances; for example, armed 5 at
            // generation 5 gives 6. A null or different armed value returns a copy without
            // stepping on.
            if (l != null && j == l.longValue()) {
                return stepNext(currentState);
            }
            return new ShellNavigationTransition(ShellNavigationState.copy$default(currentState, 0L, null, 3), null, 6);
        }
        if (event instanceof Acknowledge) {
            Acknowledge acknowledge = (Acknowledge) event;
            Long l2 = currentState.pendingCreateRequestToken;
            long j3 = acknowledge.token;
            // An acknowledgement that is stale, or arrives when nothing is pending, leaves the
            // state unchanged. A match, such as pending 8 with Acknowledge(8) at generation 8,
            // moves the generation to 9.
            if (l2 == null || l2.longValue() != j3) {
                return new ShellNavigationTransition(currentState, null, 6);
            }
            return new ShellNavigationTransition(ShellNavigationState.copy$default(currentState, j + 1, null, 4), (Long) null, 4);
        }
        // Resume, Back, Idle and Noop all reset exactly as a dismissal does.
        if (event.equals(Resume.INSTANCE) || event.equals(Back.INSTANCE) || event.equals(Idle.INSTANCE) || event.equals(Noop.INSTANCE)) {
            return stepNext(currentState);
        }
        if (event.equals(Forward.INSTANCE)) {
            // Forward builds a fresh state and puts the next generation in both its first and
            // third values; for example, generation 3 becomes (4, null, 4).
            return new ShellNavigationTransition(new ShellNavigationState(j + 1, null, Long.valueOf(j + 1)), null, 6);
        }
        ErrorReporter2.reportUnreachable();
        return null;
    }

    /** A chat's open with its create request's token (OpenGroupEvent): that request's acknowledgement. */
    public static final ShellNavigationTransition apply(ShellNavigationState currentState, OpenGroupEvent event) {
        return transition(currentState, new Acknowledge(event.token));
    }

    public static final Wrapper2 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // The shared default wrapper is built once, when the class loads.
        defaultInstance = WrapperFactory.create(new OpcodeFunction((byte) 25), new ValueConverter2((byte) 15));
    }

    public static final Wrapper2 defaultInstance;

    /**
     * What moves the shell's navigation state on (transition): a create request, its acknowledgement
     * with the token it was given, a dismissal, a reconcile against the armed generation, and the
     * steps forward, back, resume, idle and noop.
     */
    public sealed interface NavigationEvent permits CreateRequest, Acknowledge, Dismiss, Reconcile, Forward, Back, Resume, Idle, Noop {
    }

    public static final class CreateRequest implements NavigationEvent {
        public static final CreateRequest INSTANCE = new CreateRequest();
    }

    public static final class Acknowledge implements NavigationEvent {
        /**
         * The token that transition compares against the state's pending create request.
         */
        public final long token;

        public Acknowledge(long token) {
            this.token = token;
        }
    }

    /**
     * Has no singleton instance, so transition tests for it with instanceof rather than equals.
     */
    public static final class Dismiss implements NavigationEvent {
    }

    public static final class Reconcile implements NavigationEvent {
    }

    public static final class Forward implements NavigationEvent {
        public static final Forward INSTANCE = new Forward();
    }

    public static final class Back implements NavigationEvent {
        public static final Back INSTANCE = new Back();
    }

    public static final class Resume implements NavigationEvent {
        public static final Resume INSTANCE = new Resume();
    }

    public static final class Idle implements NavigationEvent {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Noop implements NavigationEvent {
        public static final Noop INSTANCE = new Noop();
    }
}
