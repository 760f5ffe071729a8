package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The builder of a list built once and then read only (Kotlin's buildList, as Lists.newBuilder and
 * Lists.build hand it on): the selection bar adds its message actions in order, then builds.
 */
public final class ActionListBuilder extends AbstractList {
    /** Kotlin's list builder that the elements go into. */
    public final List builder = CollectionsKt.createListBuilder();

    @Override
    public boolean add(Object element) {
        return this.builder.add(element);
    }

    @Override
    public Object get(int index) {
        return this.builder.get(index);
    }

    @Override
    public int size() {
        return this.builder.size();
    }

    /** The built list: read only from here on. */
    public List build() {
        return CollectionsKt.build(this.builder);
    }
}
