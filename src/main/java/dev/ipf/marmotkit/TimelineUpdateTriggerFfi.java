/*
 * Enumerates fifteen update triggers covering messages, reactions, agent streams and activity,
 * group system and custom events, delivery and receipt state, and snapshot refresh. getEntries
 * returns one list built from values() in the static block, in declaration order.
 */
package dev.ipf.marmotkit;

import org.jetbrains.annotations.NotNull;

import unnamed.ConstructorMarker;
import unnamed.EnumEntryLists;
import unnamed.ItemList;

public enum TimelineUpdateTriggerFfi
{
    NEW_MESSAGE,
    MESSAGE_EDITED_OR_REPROJECTED,
    REACTION_ADDED,
    REACTION_REMOVED,
    MESSAGE_DELETED,
    REPLY_PREVIEW_CHANGED,
    AGENT_STREAM_STARTED,
    AGENT_STREAM_FINISHED,
    AGENT_ACTIVITY,
    AGENT_OPERATION,
    GROUP_SYSTEM,
    CUSTOM_EVENT,
    DELIVERY_OR_SEND_STATE_CHANGED,
    RECEIPT_CHANGED,
    SNAPSHOT_REFRESH;

    @NotNull
    private static final ItemList $ENTRIES;

    @NotNull
    public static final Companion Companion;

    @NotNull
    public static ItemList getEntries() {
        return $ENTRIES;
    }

    static {
        Companion = new Companion(null);
        $ENTRIES = EnumEntryLists.entriesOf(values());
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
