package unnamed

/**
 * NetworkHelpers' lazy values under their called name: CompositionLocalDefaults' kinds, whose 11 is the
 * lower-cased hosts of the configured relay URLs (the relay allow list) and 12 a single-thread dispatcher.
 */
typealias LazyInitializer = CompositionLocalDefaults
