/*
 * Value wrapper whose equality, hash code and text all delegate to its source, so two instances
 * are equal when their sources are equal.
 */
package unnamed;

public final class SuccessResult2 {
    public final DragCallbacks source;

    public SuccessResult2(DragCallbacks source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SuccessResult2 && this.source.equals(((SuccessResult2) other).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(source=" + this.source + ")";
    }
}
