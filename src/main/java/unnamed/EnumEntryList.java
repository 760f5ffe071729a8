package unnamed;

import java.util.AbstractList;
import kotlin.enums.EnumEntries;

/** An enum's entries in declaration order, as Kotlin's Enum.entries gives them (CropRatio.ENTRIES, StrokeWidth.ENTRIES). */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
