/*
 * Lists five reasons a group can be quarantined while hydrating. Their declaration order sets the
 * ordinals and the array that values() hands to xp2.A for getEntries.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum AppGroupHydrationQuarantineReasonFfi {
    OPEN_MLS_LOAD_FAILED,
    OPEN_MLS_GROUP_MISSING,
    MEMBER_VALIDATION_FAILED,
    GROUP_RECORD_LOAD_FAILED,
    PENDING_COMMIT_RECOVERY_FAILED;

    private static final ye3 entries = xp2.A(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    AppGroupHydrationQuarantineReasonFfi() {
    }

    public static ye3 getEntries() {
        return entries;
    }
}
