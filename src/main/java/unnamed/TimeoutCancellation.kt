package unnamed

/** The timeout of a withTimeout, which MediaSaver.saveAll records as a failure instead of stopping. */
typealias TimeoutCancellation = kotlinx.coroutines.TimeoutCancellationException
