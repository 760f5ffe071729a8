package unnamed;

public final class PreparedRenderedHit {
    public final String leafId;
    public final String renderedText;
    public final int renderedOffset;

    public PreparedRenderedHit(int i, String str, String str2) {
        str.getClass();
        this.leafId = str;
        this.renderedText = str2;
        this.renderedOffset = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreparedRenderedHit) {
            PreparedRenderedHit preparedRenderedHit = (PreparedRenderedHit) obj;
            if (UiUtils.equalsNullSafe(this.leafId, preparedRenderedHit.leafId) && this.renderedText.equals(preparedRenderedHit.renderedText) && this.renderedOffset == preparedRenderedHit.renderedOffset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashCombiner.combine(this.leafId.hashCode() * 31, 31, this.renderedText) + Integer.hashCode(this.renderedOffset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Formatter2.startBuilder("PreparedRenderedHit(leafId=", this.leafId, ", renderedText=", this.renderedText, ", renderedOffset=");
        return Formatter2.appendInt(this.renderedOffset, ")", builder);
    }

    /**
     * The part of an item's shown text that options' offset falls in (SpeechMessageLoader's start): the part's shown
     * text as its key and its index; null when no part holds it. Strict leaves out a part's end.
     */
    public static kotlin.Pair<String, Integer> locate(RenderedSpeechText rendered, SpeechOptions options, boolean strict, Object cache) {
        for (int i = 0; i < rendered.parts.size(); i++) {
            RenderedSpeechPart part = rendered.parts.get(i);
            int offset = options.renderedOffset;
            if (offset >= part.shownStart && (strict ? offset < part.shownEnd : offset <= part.shownEnd)) {
                return new kotlin.Pair<>(part.shownText, i);
            }
        }
        return null;
    }
}
