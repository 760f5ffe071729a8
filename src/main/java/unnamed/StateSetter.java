/*
 * Acts as both a no-argument and a one-argument callback. Built from a GroupBinder and a target,
 * the no-argument call moves the binder tracker's selection or focus to that target; built from a
 * MutableState, the one-argument call passes each value to the StateValueSetter created in that
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function0, Function1 {
    public final byte variant;
    public final GroupBinder binder;
    public final ConversationTtsFollowTarget target;

    public StateSetter(GroupBinder groupBinder, ConversationTtsFollowTarget conversationTtsFollowTarget, byte b) {
        this.variant = b;
        this.binder = groupBinder;
        this.target = conversationTtsFollowTarget;
        this.setter = null;
    }

    /** A field callback over a remembered state (kinds 15 to 27): StateValueSetter's, which it hands each value on to. */
    public final StateValueSetter setter;

    /** The folder editor's and the new chat's field callbacks as their callers build them (StateValueSetter's kinds). */
    public StateSetter(MutableState state, byte kind) {
        this.variant = kind;
        this.binder = null;
        this.target = null;
        this.setter = new StateValueSetter(state, kind);
    }

    @Override
    public final Object invoke(Object value) {
        // The StateValueSetter's result is returned as this call's result.
        return setter.invoke(value);
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        boolean changed = true;
        ConversationTtsFollowTarget conversationTtsFollowTarget = this.target;
        GroupBinder groupBinder = this.binder;
        // Variant 0 updates selectedItem and any other variant updates focusedItem; each returns
        // false when the tracker refuses the target or already holds it, so a repeat call after a
        // success returns false while the target is still held.
        switch (b) {
            case 0:
                SelectionTracker selectionTracker = groupBinder.tracker;
                if (!selectionTracker.canSelect(conversationTtsFollowTarget) || UiUtils.equalsNullSafe(selectionTracker.selectedItem, conversationTtsFollowTarget)) {
                    changed = false;
                } else {
                    selectionTracker.selectedItem = conversationTtsFollowTarget;
                }
                return Boolean.valueOf(changed);
            default:
                SelectionTracker selectionTracker2 = groupBinder.tracker;
                if (!selectionTracker2.canSelect(conversationTtsFollowTarget) || UiUtils.equalsNullSafe(selectionTracker2.focusedItem, conversationTtsFollowTarget)) {
                    changed = false;
                } else {
                    selectionTracker2.focusedItem = conversationTtsFollowTarget;
                }
                return Boolean.valueOf(changed);
        }
    }
}
