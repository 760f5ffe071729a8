/*
 * Saves the locals of a suspended OpenChatRoute.execute call so the route can continue from where
 * it stopped. invokeSuspend records the resume value, sets the top bit of suspendFlags, and
 * re-enters execute with placeholder arguments and this frame as the continuation. resume either
 * returns a resumed frame's result or runs execute again with the stored fields under a fresh
 * StateMachineContinuation.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendStateMachine extends Continuation2 {

    public GroupRecord dispatcher;
    public int stepIndex;
    public long startTime;
    public MutableState headerState;
    public MutableState cursorState;
    public MutableState statusState;
    public MutableLongState counter;
    public MutableState bodyState;
    public MutableState footerState;
    public Function0 action;
    public MutableState badgeState;
    public MutableState visibleState;
    public MutableState subtitleState;
    public MutableState labelState;
    public MutableState titleState;
    public MutableState iconState;
    public AccountRepository session;
    public Object result;
    public SwitchAccount account;
    public Function2 chatState;
    public int suspendFlags;
    public MutableState detailState;
    public MutableState summaryState;

    public SuspendStateMachine(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so 3 becomes
        // 0x80000003.
        this.suspendFlags |= Integer.MIN_VALUE;

        // Every argument except the last is a placeholder (false, null or 0), so the only live
        // value passed is this frame.
        return OpenChatRoute.execute(
                false,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this
        );
    }

    /**
     * Runs OpenChatRoute's route check again from this frame's kept values, with no request left to wait for
     * (StateMachineContinuation its frame, keeping this machine); a resumed frame hands back what it was resumed with.
     */
    public final Object resume(Continuation2 continuation) {
        // Only a StateMachineContinuation with the top bit of suspendLabel set counts as resumed.
        // Its result goes through CoroutineHelpers.throwOnFailure before being returned as is.
        if (continuation instanceof StateMachineContinuation resumed && (resumed.suspendLabel & Integer.MIN_VALUE) != 0) {
            CoroutineHelpers.throwOnFailure(resumed.result);
            return resumed.result;
        }
        // Any other continuation, including an unresumed frame, is wrapped in a new frame that
        // points back at this machine through capturedState.
        StateMachineContinuation frame = new StateMachineContinuation(this, continuation);
        frame.capturedState = this;
        // The fields are passed in execute's parameter order, which differs from their declaration
        // order. For example, summaryState comes before visibleState and detailState comes last,
        // so reordering either side would shift values into the wrong slots.
        return OpenChatRoute.execute(
                false,
                null,
                null,
                this.session,
                this.account,
                this.startTime,
                this.chatState,
                this.dispatcher,
                this.stepIndex,
                this.headerState,
                this.cursorState,
                this.statusState,
                this.bodyState,
                this.counter,
                this.summaryState,
                this.visibleState,
                this.footerState,
                this.action,
                this.badgeState,
                this.subtitleState,
                this.labelState,
                this.titleState,
                this.iconState,
                this.detailState,
                frame
        );
    }
}
