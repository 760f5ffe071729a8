package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A merged index lambda of the participant list (ChatContentBuilder). Kind 29 is the key
 * function that foundation's inline {@code LazyListScope.items(items, key, ...)} builds:
 * {@code index -> key(items[index])}, handed to {@code items(count, key, contentType, itemContent)}.
 * Other kinds are in no file.
 */
public final class ParticipantSorter implements Function1<Object, Object> {
    public final Function1 keyFn;
    public final List items;
    public final byte kind;

    public ParticipantSorter(Function1 keyFn, List items, byte kind) {
        this.keyFn = keyFn;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 29:
                return keyFn.invoke(items.get(((Number) index).intValue()));
            default:
                throw new IllegalStateException("ParticipantSorter kind " + kind + " is not written");
        }
    }
}
