package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda of the forward picker (ForwardScreenUtils), chosen by kind. 11: forwardSummary's part
 * transform, each part of the summary wrapped by the layout direction's formatter (an0) before the parts are
 * joined. 22: forwardChatPicker's muted check for a folder's rule (SharedHelpers.matchingGroupIds), whether a
 * group id is among the muted chats' ids: vf1's kind 0 under this name. 5: the recent-media list's item key
 * (CompositeLambda kind 0), the key that {@code value} (PaddingLambda 19) gives the item at the index in {@code items}.
 */
public final class FilterLambda implements Function1 {
    public final Object value;
    public final byte kind;

    public final java.util.List items;

    public FilterLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
        this.items = null;
    }

    public FilterLambda(Object value, java.util.List items, byte kind) {
        this.value = value;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 11:
                return ((an0) value).wrap((String) item);
            case 22:
                return ((Set) value).contains(item);
            case 5:
                return ((Function1) value).invoke(items.get((Integer) item));
            default:
                throw new IllegalStateException("FilterLambda: unknown kind " + kind);
        }
    }
}
