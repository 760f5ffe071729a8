/*
 * Names the fourteen kinds of chat-list update. getEntries returns a value built once in the
 * static initializer by passing values() to xp2.A, so it follows declaration order, and adding or
 * reordering constants changes it. The Companion holds no state.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum ChatListUpdateTriggerFfi
{
    NEW_GROUP,
    NEW_LAST_MESSAGE,
    LAST_MESSAGE_DELETED,
    ARCHIVE_CHANGED,
    PENDING_CONFIRMATION_CHANGED,
    MEMBERSHIP_CHANGED,
    UNREAD_CHANGED,
    MANUAL_UNREAD_CHANGED,
    MUTE_CHANGED,
    CONVERSATION_KIND_CHANGED,
    LATEST_MESSAGE_DELIVERY_CHANGED,
    PIN_ORDER_CHANGED,
    SNAPSHOT_REFRESH,
    REMOVED;

    private static final ye3 entries;
    public static final Companion Companion = new Companion((cr2)null);

    static {
        entries = xp2.A(values());
    }

    public static ye3 getEntries()
    {
        return entries;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(cr2 $constructor_marker)
        {
            this();
        }
    }
}
