/*
 * Enum of two constants, STANDARD and AGENT_ACTIVITY, listed together by getEntries and paired
 * with an empty Companion holder.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum NotificationTrafficClassFfi {
    STANDARD,
    AGENT_ACTIVITY;

    public static ItemList getEntries() {
        return NotificationTrafficClassFfi.entries;
    }

     static {
        Companion = new NotificationTrafficClassFfi.Companion((DefaultConstructorMarker) null);
        // values() hands back a new array on each call; the ItemList is built from one such array
        // and then shared.
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final NotificationTrafficClassFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
