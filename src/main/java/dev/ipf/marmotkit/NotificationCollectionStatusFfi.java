/*
 * Enum of three constants, NEW_DATA, NO_DATA and FAILED, whose whole set getEntries returns as one
 * ItemList built when the class initializes.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum NotificationCollectionStatusFfi {
    NEW_DATA,
    NO_DATA,
    FAILED;

    /**
     * Returns the same ItemList each time; nothing is rebuilt per call.
     */
    public static ItemList getEntries() {
        return NotificationCollectionStatusFfi.entries;
    }

     static {
        Companion = new NotificationCollectionStatusFfi.Companion((DefaultConstructorMarker) null);
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final NotificationCollectionStatusFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
