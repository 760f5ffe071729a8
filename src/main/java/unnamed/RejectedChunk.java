package unnamed;

/** PrepareAborted under the name TextChunker builds it by (cancelled, or no break point that fits). */
public final class RejectedChunk extends PrepareAborted {
    public RejectedChunk(SourceRejection rejection) {
        super(rejection);
    }
}
