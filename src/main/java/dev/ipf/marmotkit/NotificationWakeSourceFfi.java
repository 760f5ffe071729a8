/*
 * Enum of four constants, APNS_NSE, FCM_DATA_MESSAGE, ANDROID_FOREGROUND_SERVICE and
 * MANUAL_CATCH_UP, also exposed together as an ItemList from getEntries.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum NotificationWakeSourceFfi {
    APNS_NSE,
    FCM_DATA_MESSAGE,
    ANDROID_FOREGROUND_SERVICE,
    MANUAL_CATCH_UP;

    public static ItemList getEntries() {
        return NotificationWakeSourceFfi.entries;
    }

     static {
        Companion = new NotificationWakeSourceFfi.Companion((DefaultConstructorMarker) null);
        // Built once from values() after the four constants exist; getEntries returns this same
        // object.
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final NotificationWakeSourceFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
