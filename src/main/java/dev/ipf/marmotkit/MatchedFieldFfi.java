/*
 * Six-value enum naming profile fields (NAME through PUBKEY) that builds its entries list once
 * from values(), with an empty Companion holder alongside it.
 */
package dev.ipf.marmotkit;

import unnamed.CoroutineBuilders;
import unnamed.ItemList;
import unnamed.cr2;

public enum MatchedFieldFfi {
    NAME,
    NIP05,
    DISPLAY_NAME,
    ABOUT,
    NPUB,
    PUBKEY;

    private static final ItemList entries = CoroutineBuilders.fromArray(values());
    public static final Companion Companion = new Companion(null);

    public static ItemList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 marker) {
            this();
        }
    }
}
