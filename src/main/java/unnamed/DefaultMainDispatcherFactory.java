package unnamed;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Adds no members beyond what MainDispatcherFactory supplies.
 */
public final class DefaultMainDispatcherFactory implements MainDispatcherFactory {
}
