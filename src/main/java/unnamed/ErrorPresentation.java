package unnamed;

public final class ErrorPresentation {
    public final ToastText message;
    public final String report;
    public final boolean retryable;

    public ErrorPresentation(final ToastText message, final String report, final boolean retryable) {
        this.message = message;
        this.report = report;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorPresentation)) {
            return false;
        }
        final ErrorPresentation errorPresentation = (ErrorPresentation)o;
        return UiUtils.equalsNullSafe(this.message, errorPresentation.message) && UiUtils.equalsNullSafe(this.report, errorPresentation.report) && this.retryable == errorPresentation.retryable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.retryable) + HashCombiner.combine(this.message.hashCode() * 31, 31, this.report);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.finishToString(new StringBuilder("ErrorPresentation(message=").append(this.message).append(", report=").append(this.report)
                .append(", retryable="), this.retryable, ")");
    }
}
