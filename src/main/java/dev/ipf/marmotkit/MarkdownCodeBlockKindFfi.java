/*
 * Two code block kinds, INDENTED and FENCED, whose declaration order fixes their ordinals at 0 and
 * 1.
 */
package dev.ipf.marmotkit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum MarkdownCodeBlockKindFfi {
    INDENTED,
    FENCED;

    /**
     * values() returns a new array on each call, so getEntries hands back this stored list instead
     * of calling it.
     */
    private static final ItemList ENTRIES = CoroutineBuilders.enumEntries(values());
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
