package unnamed;

import java.util.ArrayList;

/**
 * Tracks interactions that are still open. A start event is added, and its end event removes the
 * start it refers to through a. hasItems is true while any start is unmatched.
 */
public final class AttachmentListObserver implements mo3 {
    public final byte tag;
    public final ArrayList items;
    public final x76 hasItems;

    public AttachmentListObserver(ArrayList tasks, x76 hasTasks, byte tag) {
        this.tag = tag;
        this.items = tasks;
        this.hasItems = hasTasks;
    }

    @Override // unnamed.mo3
    public final Object i(Object flowValue, xy1 continuation) {
        byte variant = this.tag;
        tp9 unit = tp9.a;
        ArrayList list = this.items;
        x76 hasItemsState = this.hasItems;
        switch (variant) {
            case 0: {
                un4 interaction = (un4) flowValue;
                if (interaction instanceof f43) {
                    list.add(interaction);
                } else if (interaction instanceof g43) {
                    list.remove(((g43) interaction).a);
                }
                // This is recomputed for every value, including unrelated ones, so the state
                // always matches the list.
                hasItemsState.setValue(!list.isEmpty());
                return unit;
            }
            case 1: {
                un4 interaction = (un4) flowValue;
                if (interaction instanceof lq3) {
                    list.add(interaction);
                } else if (interaction instanceof mq3) {
                    list.remove(((mq3) interaction).a);
                }
                hasItemsState.setValue(!list.isEmpty());
                return unit;
            }
            default: {
                un4 interaction = (un4) flowValue;
                if (interaction instanceof dd7) {
                    list.add(interaction);
                } else if (interaction instanceof ed7) {
                    list.remove(((ed7) interaction).a);
                } else if (interaction instanceof cd7) {
                    list.remove(((cd7) interaction).a);
                }
                hasItemsState.setValue(!list.isEmpty());
                return unit;
            }
        }
    }
}
