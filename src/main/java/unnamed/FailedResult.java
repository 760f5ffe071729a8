package unnamed;

/**
 * Equality and hash depend only on error, which must be non-null or both methods throw.
 */
public final class FailedResult implements AppStartState {
    public final ErrorPresentation error;

    public FailedResult(ErrorPresentation errorPresentation) {
        this.error = errorPresentation;
    }

    /**
     * A step that failed with only its throwable (AttachmentResolver.loadImage's second read of an
     * animated image): the throwable's message for the user and its text as the report, no retry.
     */
    public FailedResult(Throwable failure) {
        this(new ErrorPresentation(new LiteralText(String.valueOf(failure.getMessage())), failure.toString(), false));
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
