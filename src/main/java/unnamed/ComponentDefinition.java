/*
 * Describes one registered component: the interface keys it serves, its dependencies, published
 * types, an eager flag, a singleton flag and the factory that produces it. Definitions come from
 * the constructor, from the two builder entry points, or from createComponent, which wraps an
 * instance that already exists.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
    public final Set dependencies;
    public final boolean eager;
    public final io1 factory;
    public final String name;
    public final Set publishedTypes;
    public final boolean singleton;
    public final Set interfaces;

    /**
     * The int flags become booleans by a nonzero test, so 1 or -1 gives true and 0 gives false;
     * hiddenApi feeds singleton. The three sets are kept as read-only views, so later changes made
     * through the caller's own references to them stay visible.
     */
    public ComponentDefinition(String name, Set interfaces, Set dependencies, int eager, int hiddenApi, io1 factory, Set publishedTypes) {
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.eager = eager != 0;
        this.singleton = hiddenApi != 0;
        this.factory = factory;
        this.publishedTypes = Collections.unmodifiableSet(publishedTypes);
    }

    public static ComponentBuilder builderOf(InterfaceKey p) {
        return new ComponentBuilder(p);
    }

    public static ComponentBuilder builderFor(Class p) {
        return new ComponentBuilder(p);
    }

    /**
     * The result has no name, no dependencies and both flags 0, and an InstanceFactory serves the
     * given instance; the key sets are copied into fresh HashSets before they are wrapped.
     */
    public static ComponentDefinition createComponent(Object instance, Class delegate, Class... others) {
        HashSet interfaces = new HashSet();
        HashSet dependencies = new HashSet();
        HashSet publishedTypes = new HashSet();
        // The delegate key goes in first, then one key per extra class; a class given more than
        // once leaves a single key in the set.
        interfaces.add(InterfaceKey.of(delegate));
        for (Class className : others) {
            eo9.p("Null interface", className);
            interfaces.add(InterfaceKey.of(className));
        }
        InstanceFactory instanceFactory = new InstanceFactory(instance);
        return new ComponentDefinition(null, new HashSet(interfaces), new HashSet(dependencies), 0, 0, instanceFactory, publishedTypes);
    }

    @Override
    public final String toString() {
        // Flags print as 1 or 0, for example Component<[...]>{0, type=1, deps=[]} for a non-eager
        // singleton with no dependencies.
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + (this.eager ? 1 : 0) + ", type=" + (this.singleton ? 1 : 0) + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
