package unnamed;

import javax.inject.Provider;

/**
 * A provider of one of ChatDependencies' repositories, as SingletonProviders.cached hands it back (the
 * shape of Dagger's scoped provider: the same instance on every get()).
 */
public interface DependencyProvider extends Provider {
}
