package unnamed

/**
 * The read-aloud window's generation check under the name SuspendTask2 4 (the edge load) builds it by: kind 1 tells
 * whether the load's generation is no longer the window's current one, as FetchJob's NegatableCheck does for a fetch.
 */
typealias GenerationAction = NegatableCheck
