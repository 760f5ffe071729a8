package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * An enum's entries in declaration order, as the enums' static initializers make them (CoroutineBuilders.enumEntries,
 * xp2.A and the other makers): the first commit's name of Kotlin's EnumEntriesList, handing on to what
 * enumEntries(values) gives. It is each of the first commit's names for EnumEntries (ItemList, ye3), so the enums and
 * their converters hold it under whichever they name (ze3 too).
 */
public final class EnumEntriesList extends AbstractList implements ItemList, ye3, ze3, RandomAccess, Serializable {
    private final EnumEntries entries;

    public EnumEntriesList(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return this.entries.get(index);
    }

    @Override
    public int size() {
        return this.entries.size();
    }
}
