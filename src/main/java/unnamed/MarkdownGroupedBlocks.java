/*
 * Value pair of block groups and their source indices, compared, hashed and printed by both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class MarkdownGroupedBlocks {
    public final ArrayList groups;
    public final ArrayList sourceIndices;

    public MarkdownGroupedBlocks(ArrayList arrayList, ArrayList arrayList2) {
        this.groups = arrayList;
        this.sourceIndices = arrayList2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MarkdownGroupedBlocks) && this.groups.equals(((MarkdownGroupedBlocks) obj).groups) && this.sourceIndices.equals(((MarkdownGroupedBlocks) obj).sourceIndices);
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the groups hash plus the indices hash, so equal pairs hash alike.
        return this.sourceIndices.hashCode() + (this.groups.hashCode() * 31);
    }

    public String toString() {
        return "MarkdownGroupedBlocks(groups=" + this.groups + ", sourceIndices=" + this.sourceIndices + ")";
    }
}
