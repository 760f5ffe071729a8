package unnamed;

/**
 * Uses the full reflection factory when it can be loaded, else a plain vq7. kotlinClassOf always
 * builds hi1 directly, whichever one loaded.
 */
public abstract class KClassFactory {
    public static final vq7 factory;

    static {
        vq7 loaded = null;
        try {
            loaded = (vq7) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the basic factory is used instead
        }
        factory = loaded == null ? new vq7() : loaded;
    }

    public static hi1 kotlinClassOf(Class jClass) {
        factory.getClass();
        return new hi1(jClass);
    }
}
