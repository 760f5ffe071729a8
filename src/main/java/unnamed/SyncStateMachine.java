/*
 * Holds the chat list's connection and sync state in a Compose MutableState and keeps the most
 * recent sync job in job, launched in its own scope. The state records an account, runtime
 * generation, bind epoch, session attempt id, evidence epoch and a SyncPhase. startAttempt,
 * startValidation, bindAccount, reset and stop cancel the running job before writing a new state;
 * updateState does so only when it changes the state. launchSync hands a SyncAttemptSnapshot of
 * the current identifiers to the task it launches. Once stop has run, onNetworkChanged does
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SyncStateMachine {
    /**
     * Its boolean says whether sync is enabled; onNetworkChanged and restore read it.
     */
    public final ViewModelAction enabledFlag;
    public final ViewModelScope scope;
    /**
     * Its boolean must be true for onNetworkChanged to launch anything.
     */
    public final MultiTask settings;
    /**
     * Calls launchCatchUpAccounts on the account repository each time getAccountSession runs.
     */
    public final TaskDispatcher sessionSource;
    /**
     * Supplies the runtime generation int written into each new state.
     */
    public final ViewModelAction stateFlow;
    public final MutableState stateHolder;
    /**
     * Set only by stop; afterwards onNetworkChanged returns at once.
     */
    public boolean stopped;
    public Job job;

    public SyncStateMachine(AccountRepository accountProvider, MultiTask settings) {
        accountProvider.getClass();
        ViewModelAction stateFlow = new ViewModelAction(accountProvider, (byte) 6);
        ViewModelAction enabledFlag = new ViewModelAction(accountProvider, (byte) 7);
        TaskDispatcher sessionSource = new TaskDispatcher(0, accountProvider, AccountRepository.class, "launchCatchUpAccounts", "launchCatchUpAccounts$app()Lkotlinx/coroutines/Deferred;", 0, (byte) 9);
        this.stateFlow = stateFlow;
        this.enabledFlag = enabledFlag;
        this.sessionSource = sessionSource;
        this.settings = settings;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = ArithmeticGuard.createScope(BoxModifierFactory.combineContexts(ComposeUtils4.emptyDisposable(), ApplicationContext.INSTANCE.dispatcher));
        // The same initial state that stop writes back.
        this.stateHolder = ChatAppUtils.wrapInMutableState(new ChatListConnectionState(0, 63, 0L, null));
    }

    public final ChatListConnectionState getState() {
        return (ChatListConnectionState) this.stateHolder.getValue();
    }

    public final void setState(ChatListConnectionState chatListConnectionState) {
        this.stateHolder.setValue(chatListConnectionState);
    }

    public final MediaSendOperation getAccountSession() {
        return (MediaSendOperation) this.sessionSource.run();
    }

    public final void launchSync(MediaSendOperation mediaSendOperation) {
        SyncAttemptSnapshot snapshot;
        mediaSendOperation.getClass();
        ChatListConnectionState state = getState();
        state.getClass();
        String str = state.accountRef;
        // Without an account ref there is no snapshot, so nothing is launched.
        if (str == null) {
            snapshot = null;
        } else {
            snapshot = new SyncAttemptSnapshot(str, state.runtimeGeneration, state.bindEpoch, state.sessionAttemptId, state.evidenceEpoch);
        }
        // The current phase must also be launchable.
        if (snapshot == null || !getState().phase.launchable) {
            return;
        }
        Job current = this.job;
        if (current != null) {
            // Cancels the previous job first, so job always refers to the latest launch.
            current.cancel(null);
        }
        this.job = CoroutineBuilders.launch(this.scope, null, null, new ChatListSyncTask(mediaSendOperation, this, snapshot), 3);
    }

    public final void onNetworkChanged(boolean attempt) {
        if (!this.stopped) {
            // When sync is disabled, reset moves the state to Idle and cancels the job.
            if (!(Boolean) this.enabledFlag.run()) {
                reset();
                return;
            }
            if ((Boolean) this.settings.run()) {
                boolean shouldLaunch = true;
                // Ordinals 0 and 3 launch, ordinal 1 launches only when attempt is true, and
                // ordinal 2 never launches. Any other ordinal is reported as unreachable and the
                // method returns.
                switch (getState().phase.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        shouldLaunch = attempt;
                        break;
                    case 2:
                        shouldLaunch = false;
                        break;
                    case 3:
                        break;
                    default:
                        ErrorReporter2.unreachable();
                        return;
                }
                if (shouldLaunch) {
                    ChatListConnectionState state = getState();
                    state.getClass();
                    // Example: evidenceEpoch 4 becomes 5 and the phase becomes Attempting (when
                    // attempt is true) or Validating, before the launch.
                    setState(ChatListConnectionState.copyWith(state, 0L, state.evidenceEpoch + 1, attempt ? SyncPhase.Attempting : SyncPhase.Validating, 15));
                    launchSync(getAccountSession());
                }
            }
        }
    }

    public final ChatListConnectionState startAttempt(long bindEpoch, String accountRef) {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        ChatListConnectionState state = getState();
        // The generation is read fresh from stateFlow rather than copied from the old state.
        int generation = ((Number) this.stateFlow.run()).intValue();
        state.getClass();
        // The account and bind epoch come from the arguments, while sessionAttemptId and
        // evidenceEpoch each rise by one. Example: attempt 2 and epoch 7 become 3 and 8.
        setState(new ChatListConnectionState(accountRef, generation, bindEpoch, state.sessionAttemptId + 1, state.evidenceEpoch + 1, SyncPhase.Attempting));
        return getState();
    }

    public final ChatListConnectionState startValidation(long bindEpoch, String accountRef) {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        ChatListConnectionState state = getState();
        int generation = ((Number) this.stateFlow.run()).intValue();
        state.getClass();
        // Same step as startAttempt, except the phase is Validating.
        setState(new ChatListConnectionState(accountRef, generation, bindEpoch, state.sessionAttemptId + 1, state.evidenceEpoch + 1, SyncPhase.Validating));
        return getState();
    }

    public final void bindAccount(long bindEpoch, String accountRef) {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        // Replaces the whole state with the fresh generation, the bind epoch and the account; no
        // earlier counters carry over.
        setState(new ChatListConnectionState(((Number) this.stateFlow.run()).intValue(), 56, bindEpoch, accountRef));
    }

    public final void stop() {
        this.stopped = true;
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        // The scope is cancelled after the job, and the state then returns to its initial value.
        ArithmeticGuard.cancelScope(this.scope, null);
        setState(new ChatListConnectionState(0, 63, 0L, null));
    }

    public final void reset() {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        // Writes only when the phase is not already Idle, so repeated resets do not keep raising
        // evidenceEpoch.
        if (getState().phase != SyncPhase.Idle) {
            ChatListConnectionState state = getState();
            state.getClass();
            setState(ChatListConnectionState.copyWith(state, 0L, state.evidenceEpoch + 1, SyncPhase.Idle, 15));
        }
    }

    public final void updateState(ChatListConnectionState chatListConnectionState) {
        SyncAttemptKey currentKey;
        chatListConnectionState.getClass();
        String str = chatListConnectionState.accountRef;
        // A state without an account ref is ignored.
        if (str != null) {
            ChatListConnectionState state = getState();
            Object incomingKey = new SyncAttemptKey(str, chatListConnectionState.runtimeGeneration, chatListConnectionState.bindEpoch, chatListConnectionState.sessionAttemptId);
            state.getClass();
            String str2 = state.accountRef;
            if (str2 == null) {
                currentKey = null;
            } else {
                currentKey = new SyncAttemptKey(str2, state.runtimeGeneration, state.bindEpoch, state.sessionAttemptId);
            }
            // When the incoming state names the current attempt (same account, generation, bind
            // epoch and attempt id), the current state becomes Idle with its attempt id and
            // evidence epoch each raised by one (e.g. 3 and 5 become 4 and 6). The incoming state
            // itself is never stored.
            if (BoxModifierFactory.equalsNullSafe(currentKey, incomingKey)) {
                state = ChatListConnectionState.copyWith(state, state.sessionAttemptId + 1, state.evidenceEpoch + 1, SyncPhase.Idle, 7);
            }
            // When the keys differ, state still equals the current state, so neither the cancel
            // nor the write happens.
            if (!state.equals(getState())) {
                Job current = this.job;
                if (current != null) {
                    current.cancel(null);
                }
                setState(state);
            }
        }
    }

    public final void restore(ChatListConnectionState chatListConnectionState) {
        chatListConnectionState.getClass();
        String str = chatListConnectionState.accountRef;
        // As in updateState, a state without an account ref is ignored.
        if (str == null) {
            return;
        }
        ChatListConnectionState state = getState();
        Object incomingKey = new SyncAttemptKey(str, chatListConnectionState.runtimeGeneration, chatListConnectionState.bindEpoch, chatListConnectionState.sessionAttemptId);
        boolean booleanValue = (Boolean) this.enabledFlag.run();
        state.getClass();
        if (booleanValue) {
            String str2 = state.accountRef;
            SyncAttemptKey currentKey;
            if (str2 == null) {
                currentKey = null;
            } else {
                currentKey = new SyncAttemptKey(str2, state.runtimeGeneration, state.bindEpoch, state.sessionAttemptId);
            }
            // Only when sync is enabled and the incoming key matches the current attempt does the
            // current state move to Ready.
            if (BoxModifierFactory.equalsNullSafe(currentKey, incomingKey)) {
                state = ChatListConnectionState.copyWith(state, 0L, 0L, SyncPhase.Ready, 31);
            }
        }
        // Written even when unchanged; unlike updateState, restore never cancels the job.
        setState(state);
    }
}
