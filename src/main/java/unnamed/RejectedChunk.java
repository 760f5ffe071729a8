package unnamed;

/**
 * A chunking step that ends the preparation: the source is rejected for the given reason
 * (TextChunker: cancelled, or no break point that fits). DescriptionUtils' RejectedResult and
 * ParagraphWrapper's PrepareAborted are the same value.
 */
public final class RejectedChunk implements MessageSource {
    public final SourceRejection rejection;

    public RejectedChunk(SourceRejection rejection) {
        this.rejection = rejection;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RejectedChunk && rejection == ((RejectedChunk) other).rejection);
    }

    @Override
    public int hashCode() {
        return rejection.hashCode();
    }

    @Override
    public String toString() {
        return "RejectedChunk(rejection=" + rejection + ')';
    }
}
