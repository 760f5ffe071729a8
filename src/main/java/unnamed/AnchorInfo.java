/*
 * Immutable value for one anchor point, made of a resolved text direction, an int offset and a
 * selectable id; equality, hashing and the text form all use these three fields.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {

    public final ResolvedTextDirection direction;

    public final int offset;

    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is an enum, so a reference comparison is enough; the checks run in field order
        // and stop at the first field that differs.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the direction's hash times 31, mixes in offset through vj2.c with
        // multiplier 31, then adds the hash of selectableId, so it draws on the same three fields
        // that equals compares.
        int result = this.direction.hashCode() * 31;
        int combined = vj2.c(this.offset, result, 31);
        return Long.hashCode(this.selectableId) + combined;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendLong(new StringBuilder("AnchorInfo(direction=").append(this.direction).append(", offset=").append(this.offset)
                .append(", selectableId="), this.selectableId, ")");
    }
}
