/*
 * Wraps an mt1 key so that two wrappers are equal exactly when their keys are equal, which makes
 * the wrapper usable as a map or set key.
 */
package unnamed;

public final class ListKeyWrapper implements pt1 {
    public final mt1 key;

    public ListKeyWrapper(mt1 mt) {
        this.key = mt;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ListKeyWrapper) {
            mt1 other = ((ListKeyWrapper) o).key;
            if (key.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 may wrap around on overflow, but equal keys still give equal hashes.
        return key.hashCode() * 31;
    }
}
