package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The lock that MultiModeHelper's mode 20 builds (`PlaybackState()`) and getOrCreate holds while
 * it replaces the cached store: kotlinx.coroutines' Mutex, starting unlocked.
 */
class PlaybackState : Mutex by Mutex()
