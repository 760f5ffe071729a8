/*
 * Eight link destination categories, WEB through SENSITIVE; inserting a constant mid-list shifts
 * the ordinal of every later one.
 */
package dev.ipf.marmotkit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum MarkdownLinkDestinationKindFfi {
    WEB,
    CONTACT,
    APP,
    NOSTR,
    RELATIVE,
    UNKNOWN,
    DANGEROUS,
    SENSITIVE;

    private static final ItemList ENTRIES = CoroutineBuilders.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static ItemList getEntries() {
        return ENTRIES;
    }

    /**
     * Carries no fields or methods; its single instance lives in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
