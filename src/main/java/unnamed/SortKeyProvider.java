package unnamed;

import java.util.Comparator;
import kotlin.collections.IndexedValue;

/**
 * The merged comparator class under its called name. Kind 4 orders the profile search's candidates
 * (SearchProfilesKt, through SortComparator3 23, which breaks its ties by the pool's order): the
 * candidates that are not hidden first.
 */
public final class SortKeyProvider implements Comparator {
    public final byte kind;

    public SortKeyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object x, Object y) {
        boolean first = ((ProfileCandidate) ((IndexedValue) x).getValue()).hidden;
        boolean second = ((ProfileCandidate) ((IndexedValue) y).getValue()).hidden;
        return Boolean.compare(first, second);
    }
}
