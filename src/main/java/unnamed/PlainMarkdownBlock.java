/*
 * Wraps one MarkdownBlockFfi as a MarkdownUiBlock, delegating equality, hashing and toString to
 * that block.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownBlockFfi;

public final class PlainMarkdownBlock
        implements MarkdownUiBlock {

    public final MarkdownBlockFfi block;

    public PlainMarkdownBlock(MarkdownBlockFfi markdownBlockFfi) {
        super();
        block = markdownBlockFfi;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlainMarkdownBlock)) {
            return false;
        }
        MarkdownBlockFfi markdownBlockFfi = this.block;
        PlainMarkdownBlock obj = (PlainMarkdownBlock) object;
        // Two wrappers are equal exactly when their wrapped blocks are equal.
        if (!EqualityChecks.areEqual(markdownBlockFfi, obj.block)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on block directly, so block must not be null.
        return block.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Plain(block=...), using the block's own toString.
        String str = ")";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Plain(block=");
        stringBuilder.append(this.block);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
