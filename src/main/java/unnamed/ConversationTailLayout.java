/*
 * Value object for a conversation tail's layout: three nullable Integer pixel values and an int
 * viewport end offset. equals, hashCode and toString are all built from these four fields.
 */
package unnamed;

public final class ConversationTailLayout {

    public final Integer lastRowHeightPx;
    public final Integer tailOffsetPx;
    public final Integer tailSizePx;
    public final int viewportEndOffsetPx;

    public ConversationTailLayout(Integer num, Integer num2, Integer num3, int i) {
        this.lastRowHeightPx = num;
        this.tailOffsetPx = num2;
        this.tailSizePx = num3;
        this.viewportEndOffsetPx = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationTailLayout)) {
            return false;
        }
        ConversationTailLayout conversationTailLayout = (ConversationTailLayout) obj;
        // The three nullable fields are compared with uo4.l and the int is compared directly; any
        // mismatch returns false.
        if (!uo4.l(this.lastRowHeightPx, conversationTailLayout.lastRowHeightPx) || !uo4.l(this.tailOffsetPx, conversationTailLayout.tailOffsetPx) || !uo4.l(this.tailSizePx, conversationTailLayout.tailSizePx) || this.viewportEndOffsetPx != conversationTailLayout.viewportEndOffsetPx) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.lastRowHeightPx;
        int i = 0;
        // Combines the fields with the multiplier 31 and counts null as 0. For example, all three
        // fields null and viewportEndOffsetPx 5 give ((0 * 31 + 0) * 31 + 0) * 31 + 5 = 5.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.tailOffsetPx;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.tailSizePx;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return Integer.hashCode(this.viewportEndOffsetPx) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        return "ConversationTailLayout(lastRowHeightPx=" + this.lastRowHeightPx + ", tailOffsetPx=" + this.tailOffsetPx + ", tailSizePx=" + this.tailSizePx + ", viewportEndOffsetPx=" + this.viewportEndOffsetPx + ")";
    }
}
