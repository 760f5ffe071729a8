/*
 * Declares what a timeline messages subscription offers: four calls that deliver their result
 * through a Continuation (two paginations bounded by maxPages, nextUpdate and next), plus
 * snapshot, which returns a page directly or null.
 */
package dev.ipf.marmotkit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TimelineMessagesSubscriptionInterface {
    // Qualified so that the initializer does not refer to this field by its simple name.
    Companion Companion = TimelineMessagesSubscriptionInterface.Companion.$$INSTANCE;

    @Nullable
    Object paginateForwards_qim9Vi0(int maxPages, @NotNull Continuation $completion);

    @Nullable
    Object paginateBackwards_qim9Vi0(int maxPages, @NotNull Continuation $completion);

    @Nullable
    Object nextUpdate(@NotNull Continuation $completion);

    @Nullable
    Object next(@NotNull Continuation $completion);

    @Nullable
    TimelinePageFfi snapshot();

    public static final class Companion
    {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
