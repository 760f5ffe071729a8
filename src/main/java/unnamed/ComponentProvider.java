package unnamed;

import javax.inject.Provider;

/**
 * One of ChatDependencies' providers, in the shape of Dagger's switching provider: kind 2 (the only kind made) makes
 * the dependency of its number through the graph on each get(), handed the dependencies being built; the caching is
 * SingletonProviders.cached's.
 */
public final class ComponentProvider implements Provider {
    public final byte kind;
    public final int id;
    public final ComponentGraph graph;
    public final ChatDependencies dependencies;

    public ComponentProvider(byte kind, int id, ComponentGraph graph, ChatDependencies dependencies) {
        this.kind = kind;
        this.id = id;
        this.graph = graph;
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        return graph.create(id, dependencies);
    }
}
