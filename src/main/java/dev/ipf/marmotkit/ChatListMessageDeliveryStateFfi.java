/*
 * Lists four delivery states for chat-list messages, with NOT_APPLICABLE at ordinal 0. values() in
 * declaration order feeds xp2.A, whose result getEntries returns.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum ChatListMessageDeliveryStateFfi {
    NOT_APPLICABLE,
    PENDING,
    DELIVERED,
    FAILED;

    private static final ye3 entries = xp2.A(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    ChatListMessageDeliveryStateFfi() {
    }

    public static ye3 getEntries() {
        return entries;
    }
}
