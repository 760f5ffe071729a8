/*
 * Provider whose get builds a new object on every call by handing the definition's factory a fresh
 * ComponentFactory over the definition and the update manager; nothing is cached.
 */
package unnamed;

public final class LazyStoreProvider implements Provider {
    public final UpdateManager source;
    public final ComponentDefinition store;

    public LazyStoreProvider(UpdateManager updateManager, ComponentDefinition componentDefinition) {
        this.source = updateManager;
        this.store = componentDefinition;
    }

    @Override
    public final Object get() {
        ComponentDefinition componentDefinition = this.store;
        return componentDefinition.factory.create(new ComponentFactory(componentDefinition, this.source));
    }
}
