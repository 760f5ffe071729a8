/*
 * Immutable value record of an attachment list, a byte total and an overflow flag, compared and
 * hashed by all three fields together.
 */
package unnamed;

import java.util.ArrayList;

public final class BudgetedAttachments {
    public final ArrayList attachments;
    public final long totalBytes;
    public final boolean overflowed;

    /**
     * The list is stored as passed, not copied, so later changes to it show through; it must be
     * non-null because equals and hashCode call methods on it.
     */
    public BudgetedAttachments(ArrayList attachments, long totalBytes, boolean overflowed) {
        this.attachments = attachments;
        this.totalBytes = totalBytes;
        this.overflowed = overflowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BudgetedAttachments) {
                BudgetedAttachments budgetedAttachments = (BudgetedAttachments) other;
                if (this.attachments.equals(budgetedAttachments.attachments) && this.totalBytes == budgetedAttachments.totalBytes && this.overflowed == budgetedAttachments.overflowed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Keeps hashCode in step with equals: equal lists, totals and flags always give equal
        // hashes.
        int result = DataClassHelpers.hashLong(this.attachments.hashCode() * 31, 31, this.totalBytes);
        return Boolean.hashCode(this.overflowed) + result;
    }

    @Override
    public final String toString() {
        return "BudgetedAttachments(attachments=" + this.attachments + ", totalBytes=" + this.totalBytes + ", overflowed=" + this.overflowed + ")";
    }
}
