package unnamed;

/**
 * Equality and hash depend only on error, which must be non-null or both methods throw.
 */
public final class FailedResult implements AppStartState {
    public final ErrorPresentation error;

    public FailedResult(ErrorPresentation errorPresentation) {
        this.error = errorPresentation;
    }

    @Override
    public final boolean equals(Object led) {
        if (this == led) {
            return true;
        }
        if (!(led instanceof FailedResult)) {
            return false;
        }
        return this.error.equals(((FailedResult) led).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
