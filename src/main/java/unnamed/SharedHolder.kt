package unnamed

/**
 * What holds MultiTaskCoroutine kind 7's lock, read through `.value`. Reading chosen: a Kotlin
 * Lazy, as a lock made on first use is held (no file makes one).
 */
typealias SharedHolder = Lazy<*>
