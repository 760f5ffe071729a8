package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Kotlin's EmptyList under the name the first commit's Java files give it (the shared empty list that
 * WordTimingEstimator, SequencesKt, TtsBar, TtsVoiceResolution and MessageAttachmentUtils hand out): no elements,
 * equal to every other empty list.
 */
@SuppressWarnings("rawtypes")
public final class EmptyItemList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
