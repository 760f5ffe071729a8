package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as ListHelpers.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    // Kotlin standard library and kotlinx.coroutines

    /** Kotlin's plus, whose list is always an ArrayList. */
    public static ArrayList concat(Iterable items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * Kotlin's lastOrNull(List) under the name DispatchAction calls (its lastOrNull(Iterable) stays
     * lastOrNull): the last visible row of the conversation list, the oldest page of a window.
     */
    public static Object findCurrent(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** Kotlin's minus(Iterable, Iterable) as a new ArrayList, the type DispatchAction 9 keeps the merged reactions in. */
    public static ArrayList minus(Iterable items, Iterable elements) {
        return new ArrayList(CollectionsKt.minus(items, elements));
    }

    public static Object singleOrNull(Iterable items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }


    /** foundation's Column measure policy (SettingsScreensKt.SettingsSwitchRow's text column): as ColumnMeasurePolicies. */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
