/*
 * Drives a magnifier-style overlay for a text field. The handle offset comes from the field,
 * selection and layout state plus a tracked size. That offset feeds an Animatable, and drawing,
 * semantics and placement go to a StateDelegate built from two ScreenCallbacks. Attaching calls
 * restartJob. It cancels the previous tracked job, may launch an undispatched
 * CoroutineStateMachine, and launches a SuspendTask of kind 22 as the new tracked job.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScreenStateHolder extends StateHolderBase implements Controllable, Attachable, SelectionListener, SessionListener {

    /**
     * The current size, packed. It starts at 0, so the first handle offset is computed for a zero
     * size.
     */
    public final MutableState stateHolder;

    /**
     * The animated offset. restartJob reads it to detect the NaN marker.
     */
    public final Animatable stateFlow;

    public final StateDelegate delegate;

    public TransformedTextFieldState config;

    public TextFieldSelectionState source;

    public TextLayoutState route;

    public boolean active;

    public Job pendingJob;

    public ScreenStateHolder(TransformedTextFieldState config, TextFieldSelectionState source, TextLayoutState route, boolean active) {
        this.config = config;
        this.source = source;
        this.route  = route;
        this.active = active;

        long     zero            = 0L;
        // The packed bits are read back in handleCenter, so both must use the same PackedSize
        // layout.
        MutableState sizeState     = mca.a0(new PackedSize(zero));
        this.stateHolder = sizeState;

        long     focusOffset   = MessageMediaUtils.computeHandleOffset(this.config, this.source, this.route, ((PackedSize) sizeState.getValue()).bits);
        long     handleOffset  = focusOffset;
        Offset      initialOffset = jq6.box(handleOffset);
        FlowPair flowPair      = FlowDefaults.DEFAULT_PAIR;

        long     packedValue   = FlowDefaults.DEFAULT_PACKED;
        Offset      thresholdOffset = jq6.box(packedValue);

        // The animator starts at the handle offset for the construction-time state, with the
        // default pair and threshold.
        Animatable animator    = Animator2.create(initialOffset, flowPair, thresholdOffset, 8);
        this.stateFlow        = animator;

        // Kinds 0 and 1 give the delegate two different callbacks on this holder.
        ScreenCallback firstCallback  = new ScreenCallback(this, (byte) 0);
        ScreenCallback secondCallback = new ScreenCallback(this, (byte) 1);
        Transforms transforms = Transforms.IDENTITY;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        StateDelegate d = new StateDelegate(firstCallback, secondCallback, transforms);

        // The delegate is registered before being stored, and all later forwarding goes to this
        // same instance.
        registerDelegate(d);
        this.delegate = d;
    }

    @Override
    public final void bindController(SemanticsPropertyReceiver l) {
        delegate.bindController(l);
    }

    @Override
    public final void onAttached() {
        // Each attach restarts the job, so re-attaching never leaves two tracked jobs running.
        restartJob();
    }

    @Override
    public final void attachMember(LayoutCoordinates he) {
        delegate.attachMember(he);
    }

    /**
     * Where the magnifier's centre is now, packed as an Offset: the handle offset that the animator starts from in
     * the constructor, for the current field state and size (SuspendTask 22 follows it in a snapshot flow).
     */
    public final long handleCenter() {
        return MessageMediaUtils.computeHandleOffset(this.config, this.source, this.route, ((PackedSize) stateHolder.getValue()).bits);
    }

    public final void restartJob() {
        Job prev = pendingJob;
        // Only the job stored in pendingJob is cancelled here. The job launched in the branch
        // below is never stored.
        if (prev != null) {
            prev.cancel(null);
        }

        pendingJob = null;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // Skip when both packed floats of the current value hold the NaN marker
        if (this.active
                ? false
                : (((Offset) stateFlow.getValue()).getPackedValue() & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            // Reached only when active is false and the current value is not the NaN marker. The
            // mask clears both sign bits, so NaN of either sign matches.
            CoroutineScope scope   = getScope();
            // Kind 19 runs undispatched, so it starts on the calling thread right away.
            CoroutineStateMachine continuation = new CoroutineStateMachine(this, null, (byte) 19);
            CoroutineStart   start     = CoroutineStart.UNDISPATCHED;

            // Launch within scope with start parameters
            CoroutineBuilders.launch(scope, null, start, continuation, 1);
        }

        // The SuspendTask is the job a later restart cancels.
        this.pendingJob = CoroutineBuilders.launch(getScope(), null, null, new SuspendTask(this, null, (byte) 22), 3);
    }

    @Override
    public final void onResult(ContentDrawScope lw) {
        // Content is drawn first, so whatever the delegate draws lands on top.
        lw.drawContent();
        delegate.onResult(lw);
    }
}
