/*
 * Builds one of three components from a dependency container, chosen by the kind byte. Kind 0
 * gives an EmptyMarker, kind 1 a CompositeComponent from the primary, secondary and shared
 * dependencies, and any other value a LazyComponent.
 */
package unnamed;

public final class NavigationComponentFactory implements DependencyFactory {
    public final byte kind;

    public NavigationComponentFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        byte kind = this.kind;
        if (kind == 0) {
            SharedContext sharedContext = (SharedContext) container.get(SharedContext.class);
            return new EmptyMarker((byte) 0);
        }
        if (kind == 1) {
            PrimaryDependency primary = (PrimaryDependency) container.get(PrimaryDependency.class);
            SecondaryDependency secondary = (SecondaryDependency) container.get(SecondaryDependency.class);
            SharedContext sharedContext = (SharedContext) container.get(SharedContext.class);
            return new CompositeComponent(primary, secondary, sharedContext);
        }
        SharedContext sharedContext2 = (SharedContext) container.get(SharedContext.class);
        // Initialization runs before the LazyComponent is built, on every create call of this
        // kind.
        Initializer.ensureInitialized();
        return new LazyComponent((byte) 0);
    }
}
