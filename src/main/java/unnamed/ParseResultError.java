package unnamed;

/** The signer's answer holds no usable value; message says why. */
public final class ParseResultError implements ParseResult {
    public final String message;

    public ParseResultError(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
