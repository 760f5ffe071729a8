package unnamed;

/**
 * A request's provenance under the name TextChunker calls: SpeechSupport.provenanceOf, the one
 * call that DescriptionUtils makes for the same request.
 */
public final class SpeechProvenanceFactory {
    private SpeechProvenanceFactory() {
    }

    public static SpeechProvenance create(SpeechContext context, String sourceRevisionId) {
        return SpeechSupport.provenanceOf(context, sourceRevisionId);
    }
}
