package unnamed;

import javax.inject.Provider;

/**
 * Dagger's DoubleCheck.provider under ChatDependencies' name: hands on to the project's copy of it,
 * ScopedProvider, so each repository is made once and then shared.
 */
public final class SingletonProviders {
    private SingletonProviders() {
    }

    public static DependencyProvider cached(Provider provider) {
        Provider scoped = ScopedProvider.wrapScoped(provider);
        return scoped::get;
    }
}
