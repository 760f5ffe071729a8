package unnamed

/**
 * What loadStateIfAbsent (StateLoadSuspend.kt) and LocationFetcher's variant 3 load for a key and keep
 * in a state: no file reads a member of it, so any loaded value serves.
 */
typealias LoadedResource = Any
