/*
 * A single-method interface that supplies a Closeable2 storage object on request.
 */
package unnamed;

public interface StorageProvider {
    Closeable2 getStorage();
}
