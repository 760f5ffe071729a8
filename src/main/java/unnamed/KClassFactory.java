/*
 * Holds one process-wide ReflectionFactory chosen at class load: the full implementation when it
 * can be loaded by name, otherwise the basic one. kotlinClassOf builds a ClassReference directly,
 * so its result does not depend on which factory was loaded.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class KClassFactory {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        try {
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the basic factory is used instead
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
    }

    public static ClassReference kotlinClassOf(Class jClass) {
        factory.getClass();
        return new ClassReference(jClass);
    }
}
