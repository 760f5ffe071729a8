package unnamed;

import java.util.Collection;

/**
 * A group screen's selection as SwitchableSuspendLambda 13 reads it: its flag stays on only while the selection
 * holds something. (PendingStateAction's nested GroupState2, a status, is another shape under this name.) No file
 * builds one yet, so it keeps the selection it is made with.
 */
public final class GroupState2 {
    public final Collection selection;

    public GroupState2(Collection selection) {
        this.selection = selection;
    }
}
