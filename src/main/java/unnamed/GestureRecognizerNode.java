/*
 * Recognizes a press gesture from two pointer sources: indirect pointer events in processPointers,
 * tracked in activePointer, and sample batches in onPointerEvent, tracked in pendingPointer. For
 * each source, the main pass starts tracking and reports the press. A later main pass either
 * recognizes it, reports completion and clears the pointer, or cancels through resetPointer. The
 * final pass cancels when another pointer ends, and it turns "recognized" back into "idle". Moving
 * to "waiting" or "recognized", and the callbacks that go with it, happen only while isEnabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GestureRecognizerNode extends ClickableNodeBase {
    /**
     * Sample entry held from press start in onPointerEvent until recognition or a reset with
     * false.
     */
    public SampleEntry pendingPointer;
    /**
     * Indirect change held from press start in processPointers until recognition or a reset with
     * true.
     */
    public IndirectPointerChange activePointer;

    public GestureRecognizerNode(InteractionEmitter interactionSource, IndicationFactory indicationFactory, boolean enabled, boolean active, String label, ClickAction clickAction, yx3 onClick) {
        super(interactionSource, indicationFactory, enabled, active, label, clickAction, onClick);
    }

    @Override
    public final void processPointers(IndirectPointerEvent event, EventPass pass) {
        ensureInitialized();
        // The first indirect event seen by an enabled node creates and attaches a local store;
        // later events reuse it.
        if (this.isEnabled && this.localStore == null) {
            LocalStore store = LocalStoreFactory.newLocalStore(this);
            attachLocalStore(store);
            this.localStore = store;
        }
        EventPass mainPass = EventPass.Main;
        if (pass == mainPass) {
            // Not tracking yet: if any change passes isOnlyPositive, the event's first change is
            // committed and tracked, and that need not be the change that passed.
            if (this.activePointer == null) {
                ArrayList changes = (ArrayList) event.getChanges();
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    if (IndirectPointerChecks.isOnlyPositive((IndirectPointerChange) changes.get(i))) {
                        IndirectPointerChange first = (IndirectPointerChange) ((ArrayList) event.getChanges()).get(0);
                        first.commit();
                        this.activePointer = first;
                        // A disabled node still tracks the pointer but neither changes state nor
                        // reports the press.
                        if (this.isEnabled) {
                            this.gestureState = "waiting";
                            onIndirectPressStarted(first);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            ArrayList changes = (ArrayList) event.getChanges();
            int size2 = changes.size();
            int i2 = 0;
            // Recognize only when every change is non-final, active and non-stale. The first
            // change that fails this test switches to the cancel check below.
            while (true) {
                if (i2 >= size2) {
                    ((IndirectPointerChange) ((ArrayList) event.getChanges()).get(0)).commit();
                    if (this.isEnabled) {
                        this.gestureState = "recognized";
                        IndirectPointerChange tracked = this.activePointer;
                        tracked.getClass();
                        onPressRecognized(tracked.timestamp(), true);
                        onGestureCompleted();
                    }
                    // Tracking ends after recognition even when the node is disabled.
                    this.activePointer = null;
                    return;
                }
                IndirectPointerChange change = (IndirectPointerChange) changes.get(i2);
                if (!change.isFinal() && change.isActive() && !change.isStale()) {
                    i2++;
                } else {
                    // Cancel if any change is final, or if its timestamp() value differs from the
                    // tracked pointer's by more than the touch slop as measured through jq6.
                    // Otherwise keep waiting for a later event.
                    float touchSlop = ((TouchConfiguration) NotificationUiHelpers.readCompositionLocal(this, TtsCompositionKeys.DISTANCE_THRESHOLD)).value();
                    ArrayList allChanges = (ArrayList) event.getChanges();
                    int size3 = allChanges.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        IndirectPointerChange other = (IndirectPointerChange) allChanges.get(i3);
                        long position = other.timestamp();
                        IndirectPointerChange tracked = this.activePointer;
                        tracked.getClass();
                        boolean moved = Math.abs(jq6.d(jq6.f(position, tracked.timestamp()))) > touchSlop;
                        if (other.isFinal() || moved) {
                            resetPointer(true);
                            return;
                        }
                    }
                    return;
                }
            }
        } else if (pass == EventPass.Final) {
            // In the final pass, another pointer ending cancels the press; the tracked pointer
            // ending does not.
            if (this.activePointer != null) {
                ArrayList changes = (ArrayList) event.getChanges();
                int size4 = changes.size();
                int i6 = 0;
                while (true) {
                    if (i6 >= size4) {
                        break;
                    }
                    IndirectPointerChange change = (IndirectPointerChange) changes.get(i6);
                    if (change.isFinal() && change != this.activePointer) {
                        resetPointer(true);
                        break;
                    }
                    i6++;
                }
            }
            // The "recognized" state lasts only until the final pass of the same event, then
            // reverts to "idle".
            if (UiUtils.equalsNullSafe(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    @Override
    public final void onCancelPointerInput() {
        // Close an open hover with a matching HoverExit before dropping it, so the emitted enters
        // and exits stay paired.
        InteractionEmitter source = this.interactionSource;
        if (source != null) {
            HoverEnter enter = this.hoverEnter;
            if (enter != null) {
                source.emit(new HoverExit(enter));
            }
        }
        this.hoverEnter = null;
        // Passing false clears only pendingPointer and leaves activePointer as it is.
        resetPointer(false);
    }

    @Override
    public final void onReset() {
        // Passing true clears only activePointer.
        resetPointer(true);
    }

    @Override
    public final void onPointerEvent(SampleBatch batch, EventPass pass, long size) {
        // The base class handles the batch first, so the tracking below runs after it in every
        // pass.
        super.onPointerEvent(batch, pass, size);
        if (pass == EventPass.Main) {
            if (this.pendingPointer != null) {
                List list = batch.entries;
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    // Recognize only when every entry passes isFinished. The first entry that does
                    // not pass triggers the cancel check.
                    if (!SampleFinishCheck.isFinished((SampleEntry) list.get(i))) {
                        // Padding derived from the node size widens the area that isTimedOut tests
                        // against. Any entry that has ended or timed out cancels the press;
                        // otherwise keep waiting.
                        long padding = extendedTouchPadding(size);
                        int count2 = list.size();
                        for (int i2 = 0; i2 < count2; i2++) {
                            SampleEntry sampleEntry = (SampleEntry) list.get(i2);
                            if (sampleEntry.isEnded() || SampleFinishCheck.isTimedOut(sampleEntry, size, padding)) {
                                resetPointer(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((SampleEntry) list.get(0)).reset();
                if (this.isEnabled) {
                    this.gestureState = "recognized";
                    SampleEntry sampleEntry2 = this.pendingPointer;
                    sampleEntry2.getClass();
                    onPressRecognized(sampleEntry2.getTime(), false);
                    onGestureCompleted();
                }
                this.pendingPointer = null;
                return;
            }
            // Not tracking: start only when SampleFetcher.matches accepts the batch, then reset
            // the batch's first entry and track it.
            if (SampleFetcher.matches(batch, true)) {
                SampleEntry first = (SampleEntry) batch.entries.get(0);
                first.reset();
                this.pendingPointer = first;
                if (this.isEnabled) {
                    this.gestureState = "waiting";
                    onPointerPressStarted(first);
                    return;
                }
                return;
            }
            return;
        }
        if (pass == EventPass.Final) {
            if (this.pendingPointer != null) {
                List list2 = batch.entries;
                int count3 = list2.size();
                int i3 = 0;
                while (true) {
                    if (i3 >= count3) {
                        break;
                    }
                    SampleEntry sampleEntry3 = (SampleEntry) list2.get(i3);
                    // As with indirect events, only an entry other than the tracked one ending
                    // cancels the press.
                    if (sampleEntry3.isEnded() && sampleEntry3 != this.pendingPointer) {
                        resetPointer(false);
                        break;
                    }
                    i3++;
                }
            }
            if (UiUtils.equalsNullSafe(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    /**
     * z picks the source: true drops the indirect pointer and false drops the sample entry. Either
     * way cancelPress receives z and the state returns to "idle".
     */
    public final void resetPointer(boolean z) {
        if (z) {
            this.activePointer = null;
        } else {
            this.pendingPointer = null;
        }
        cancelPress(z);
        this.gestureState = "idle";
    }
}
