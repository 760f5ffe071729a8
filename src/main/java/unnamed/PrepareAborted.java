package unnamed;

/**
 * A preparation step that ends the preparation: the source is rejected for the given reason
 * (cancelled, blank, unsupported, a cursor of another source). ParagraphWrapper then drops every
 * part it collected. RejectedChunk (TextChunker) and RejectedResult (DescriptionUtils) are this
 * value under their names; any two with the same rejection are equal.
 */
public class PrepareAborted implements NextChunkResult {
    public final SourceRejection rejection;

    public PrepareAborted(SourceRejection rejection) {
        this.rejection = rejection;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PrepareAborted && rejection == ((PrepareAborted) other).rejection);
    }

    @Override
    public int hashCode() {
        return rejection.hashCode();
    }

    @Override
    public String toString() {
        return "Rejected(rejection=" + rejection + ')';
    }
}
