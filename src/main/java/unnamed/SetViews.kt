package unnamed

import com.google.common.base.Predicate
import com.google.common.base.Predicates
import com.google.common.collect.Sets

/*
 * Guava's set views under the names PermissionInstallUtils.kt (filter, intersection) calls them by:
 * the predicate a filtered set takes, the conjunction of two filters' predicates, and the
 * intersection view of two sets. Each hands on to Guava.
 */



/** The live intersection of two sets (Guava's SetView). */
typealias SetIntersection = Sets.SetView<Any?>

/** Accepts an element only when every one of [components] accepts it (Guava's Predicates.and). */
@Suppress("UNCHECKED_CAST")
fun AndPredicate(components: List<Predicate<*>>): Predicate<Any?> =
    Predicates.and(components as List<Predicate<Any?>>)

/** The elements of [set] that [other] holds too, as a view that follows both (Guava's Sets.intersection). */
@Suppress("UNCHECKED_CAST")
fun SetIntersection(set: Set<*>, other: Set<*>): SetIntersection =
    Sets.intersection(set as Set<Any?>, other)
