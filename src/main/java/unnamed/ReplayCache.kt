package unnamed

/**
 * The sharing policy whose commands ReplayCacheResetter emits (kotlinx.coroutines' WhileSubscribed
 * with no stop timeout: the resetter waits only a yield before it stops): [resetDelay] is how long,
 * in milliseconds, the replay cache is kept after the last subscriber left; 0 resets it at once.
 */
class ReplayCache(val resetDelay: Long)
