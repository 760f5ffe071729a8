/*
 * Lists five phases of group evolution. A list of the constants is built once, in declaration
 * order, and exposed through getEntries, and Companion carries no members of its own.
 */
package dev.ipf.marmotkit;

import unnamed.CoroutineBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum GroupEvolutionPhaseFfi {
    PREPARING,
    PREPARED,
    ATTEMPTING,
    CONFIRMED,
    SUPERSEDED_BY_CONVERGENCE;

    public static final Companion Companion = new Companion(null);
    /**
     * Built once when the class is initialized, from values(), so it follows declaration order.
     */
    private static final ItemList entries = CoroutineBuilders.enumEntries(values());

    public static ItemList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The single instance above is created through this constructor with null, which simply
         * forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
