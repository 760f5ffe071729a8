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
}
