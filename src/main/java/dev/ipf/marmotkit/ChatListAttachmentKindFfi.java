/*
 * Lists five attachment kinds for chat-list rows. Declaration order sets the ordinals, from PHOTO
 * at 0 to MIXED at 4, and the array passed to xp2.A.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum ChatListAttachmentKindFfi {
    PHOTO,
    VIDEO,
    AUDIO,
    FILE,
    MIXED;

    private static final ye3 entries = xp2.A(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    ChatListAttachmentKindFfi() {
    }

    public static ye3 getEntries() {
        return entries;
    }
}
