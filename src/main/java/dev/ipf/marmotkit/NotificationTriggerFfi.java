/*
 * Enum of five constants, from NEW_MESSAGE to REMOVED_AS_ADMIN, with getEntries returning all of
 * them as an ItemList made at class initialization.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum NotificationTriggerFfi {
    /**
     * Order here sets ordinal() and values() order; inserting or reordering constants changes what
     * any ordinal-based mapping reads.
     */
    NEW_MESSAGE,
    GROUP_INVITE,
    REMOVED_FROM_GROUP,
    MADE_ADMIN,
    REMOVED_AS_ADMIN;

    public static ItemList getEntries() {
        return NotificationTriggerFfi.entries;
    }

     static {
        Companion = new NotificationTriggerFfi.Companion((DefaultConstructorMarker) null);
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final NotificationTriggerFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
