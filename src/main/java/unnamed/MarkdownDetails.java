/*
 * Value type for a markdown details block: an optional summary string plus a content list. Both
 * are compared and hashed.
 */
package unnamed;

import java.util.List;

public final class MarkdownDetails {
    public final List content;
    public final String summary;

    public MarkdownDetails(String str, List list) {
        this.summary = str;
        this.content = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownDetails)) {
            return false;
        }
        MarkdownDetails markdownDetails = (MarkdownDetails) obj;
        // The summary may be null and is compared null-safely. The content list must not be null,
        // since equals and hashCode call it directly.
        if (UiUtils.equalsNullSafe(this.summary, markdownDetails.summary) && this.content.equals(markdownDetails.content)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.summary;
        // A null summary counts as 0. For example, with no summary the hash is just the list's
        // hash.
        return this.content.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "MarkdownDetailsSection(summary=" + this.summary + ", content=" + this.content + ")";
    }
}
