package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The image search grid's item key (ScopedAction kind 9): an entry is one ImageSearchResult of the search's results
 * (GroupImageSearchContent.resultsList, which ImageSearchBody fills with MediaUtils2.parseImageSearchResults' list),
 * and the grid keys it by its image URL, the value the entries are made distinct by before they are laid out (lazy
 * keys must be unique).
 */
public final class EntryKeyFunction implements Function1 {
    public final byte kind;

    public EntryKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((ImageSearchResult) entry).getImageUrl();
    }
}
