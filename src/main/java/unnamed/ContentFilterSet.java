package unnamed;

import java.util.Set;

/**
 * The global search's content filter (ProfileState.h): the ContentKind entries a search is narrowed to.
 * ActionDispatcher5 19 makes the copy without the kind its "content:" chip names.
 */
public final class ContentFilterSet {
    public final Set entries;

    public ContentFilterSet(Set entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ContentFilterSet set && entries.equals(set.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
