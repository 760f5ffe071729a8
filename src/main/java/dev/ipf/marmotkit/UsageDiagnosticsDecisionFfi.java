/*
 * Lists three decisions in a fixed order. It keeps them in an EnumEntries list built once from
 * values() during class initialization, and getEntries returns that shared list.
 */
package dev.ipf.marmotkit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UsageDiagnosticsDecisionFfi {
    /**
     * Ordinals follow declaration order, with ACCEPTANCE_REQUIRED at 0, DECLINED at 1 and GRANTED
     * at 2, so reordering these constants changes their ordinals.
     */
    ACCEPTANCE_REQUIRED,
    DECLINED,
    GRANTED;
    
    private static final EnumEntries<UsageDiagnosticsDecisionFfi> entries;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    static {
        EnumEntries<UsageDiagnosticsDecisionFfi> allEntries;
        allEntries = EnumEntriesKt.enumEntries(values());
        entries = allEntries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static EnumEntries<UsageDiagnosticsDecisionFfi> getEntries() {
        return entries;
    }
}
