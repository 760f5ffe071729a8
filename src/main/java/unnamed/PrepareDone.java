package unnamed;

/**
 * The last step of a preparation: every run is read and result holds the chunks not yet handed
 * out (DescriptionUtils.describe; ParagraphWrapper adds it to the parts it collected).
 */
public final class PrepareDone implements SpeechResult {
    public final Section result;

    public PrepareDone(Section result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PrepareDone && result.equals(((PrepareDone) other).result));
    }

    @Override
    public int hashCode() {
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "Done(result=" + result + ')';
    }
}
