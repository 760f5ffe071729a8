@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/**
 * Material3's date picker names under the callers' names (SuspendTaskLambda kind 3, the month list's
 * scroll to the displayed month): the picker's year range and its month.
 */
typealias CalendarRange = IntRange

typealias CalendarMonth = androidx.compose.material3.internal.CalendarMonth

/** The first year of the picker's year range. */
val CalendarRange.startYear: Int
    get() = first
