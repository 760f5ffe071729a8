package unnamed;

/** The owner that LambdaAdapter's function references name (the conversation screen's and the text input's functions). */
public final class ReferenceOwner {
    private ReferenceOwner() {
    }
}
