/*
 * Lists four host performance checkpoints, from splash ready to inbound message visible. ENTRIES
 * wraps values() once when the class loads, and getEntries returns that same cached object on
 * every call.
 */
package dev.ipf.marmotkit;

import unnamed.BuildersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum HostPerformanceOperationFfi {
    SPLASH_READY,
    FOREGROUND_LOCAL_READY,
    OUTBOUND_MESSAGE_VISIBLE,
    INBOUND_MESSAGE_VISIBLE;

    private static final ItemList ENTRIES = BuildersKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static ItemList getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
