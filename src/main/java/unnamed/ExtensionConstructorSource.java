package unnamed;

import java.lang.reflect.Constructor;

/**
 * Supplies the constructor of an optional extractor extension (AttachmentResolver.createExtractor);
 * a ClassNotFoundException means the extension is not on the class path.
 */
public interface ExtensionConstructorSource {
    Constructor<?> getConstructor() throws ReflectiveOperationException;
}
