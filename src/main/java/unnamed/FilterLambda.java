package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda of the forward picker (ForwardScreenUtils), chosen by kind. 11: forwardSummary's part
 * transform, each part of the summary wrapped by the layout direction's formatter (an0) before the parts are
 * joined. 22: forwardChatPicker's muted check for a folder's rule (SharedHelpers.matchingGroupIds), whether a
 * group id is among the muted chats' ids: vf1's kind 0 under this name.
 */
public final class FilterLambda implements Function1 {
    public final Object value;
    public final byte kind;

    public FilterLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 11:
                return ((an0) value).wrap((String) item);
            case 22:
                return ((Set) value).contains(item);
            default:
                throw new IllegalStateException("FilterLambda: unknown kind " + kind);
        }
    }
}
