/*
 * Two outcomes, SUCCESS and FAILURE. ENTRIES wraps values() once when the class loads, and
 * getEntries hands back that same cached object each time.
 */
package dev.ipf.marmotkit;

import unnamed.BuildersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum HostPerformanceOutcomeFfi {
    SUCCESS,
    FAILURE;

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
