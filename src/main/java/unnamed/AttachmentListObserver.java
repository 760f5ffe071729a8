/*
 * Collects a flow of Compose interactions into a list of those still in progress and publishes
 * whether any remain. The tag picks the kind tracked: 0 for hover, 1 for focus, and any other
 * value for press. A start event is added to the list, and its end event removes the start it
 * carries. After every event, tracked or not, hasItems is set to whether the list is non-empty.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachmentListObserver implements mo3 {
    public final byte tag;
    /**
     * The caller's list and state objects are stored themselves, not copies, so the caller sees
     * every add, remove and flag change.
     */
    public final ArrayList items;
    public final MutableState hasItems;

    public AttachmentListObserver(ArrayList tasks, MutableState hasTasks, byte tag) {
        this.tag = tag;
        this.items = tasks;
        this.hasItems = hasTasks;
    }

    @Override // unnamed.mo3
    public final Object i(Object flowValue, Continuation continuation) {
        byte variant = this.tag;
        Unit unit = Unit.INSTANCE;
        ArrayList list = this.items;
        MutableState hasItemsState = this.hasItems;
        switch (variant) {
            case 0: {
                Interaction interaction = (Interaction) flowValue;
                if (interaction instanceof HoverInteraction.Enter) {
                    list.add(interaction);
                } else if (interaction instanceof HoverInteraction.Exit) {
                    // remove(Object) drops one matching entry, and an Exit whose Enter is not in
                    // the list changes nothing. Example: Enter A, Enter B, Exit A leaves [B], so
                    // hasItems stays true.
                    list.remove(((HoverInteraction.Exit) interaction).getEnter());
                }
                hasItemsState.setValue(!list.isEmpty());
                return unit;
            }
            case 1: {
                Interaction interaction = (Interaction) flowValue;
                if (interaction instanceof FocusInteraction.Focus) {
                    list.add(interaction);
                } else if (interaction instanceof FocusInteraction.Unfocus) {
                    list.remove(((FocusInteraction.Unfocus) interaction).getFocus());
                }
                hasItemsState.setValue(!list.isEmpty());
                return unit;
            }
            default: {
                Interaction interaction = (Interaction) flowValue;
                if (interaction instanceof PressInteraction.Press) {
                    list.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    list.remove(((PressInteraction.Release) interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    // Release and Cancel both end a press, so either one removes the Press it
                    // references.
                    list.remove(((PressInteraction.Cancel) interaction).getPress());
                }
                hasItemsState.setValue(!list.isEmpty());
                return unit;
            }
        }
    }
}
