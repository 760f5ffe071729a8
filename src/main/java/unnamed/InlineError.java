/*
 * Value type wrapping one int, messageRes. Equality and hash depend only on that int, so two
 * instances with the same value are interchangeable. toString wraps the value in an
 * InlineError(messageRes=...) label.
 */
package unnamed;

public final class InlineError implements InlineErrorType {
    public final int messageRes;

    public InlineError(int i) {
        this.messageRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineError)) {
            return false;
        }
        InlineError inlineError = (InlineError) obj;
        return this.messageRes == inlineError.messageRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.messageRes, "InlineError(messageRes=", ")");
    }
}
