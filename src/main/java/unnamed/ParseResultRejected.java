package unnamed;

/** The signer reported the request as rejected, or was left without an answer. */
public final class ParseResultRejected implements ParseResult {
    public static final ParseResultRejected INSTANCE = new ParseResultRejected();

    private ParseResultRejected() {
    }

    @Override
    public String toString() {
        return "Rejected";
    }
}
