package unnamed

import javax.inject.Provider

/**
 * Dagger's provider (javax.inject.Provider) under the name the app's merged providers implement:
 * LazyProvider2's values and CompositeHandler's package-name role, which asks the context provider
 * it holds.
 */
interface fj7 : Provider<Any?>
