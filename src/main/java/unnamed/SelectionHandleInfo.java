/*
 * Immutable value pairing a selection Handle with its position, an anchor and a visible flag;
 * equals, hashCode and toString each cover all four.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        // handle and anchor are compared by identity, position through OffsetKt.isEqual rather
        // than raw ==.
        return this.handle == other.handle && OffsetKt.isEqual(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
    }

    @Override
    public int hashCode() {
        // The hash is built in a 31-multiplier chain: handle first, then position through
        // ObjectHelper.hashWith, then anchor, then visible. A null handle or anchor throws
        // NullPointerException here.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ObjectHelper.hashWith(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public String toString() {
        // The long position is printed as the string that jq6.i returns for it, not as a raw
        // decimal.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + jq6.i(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
