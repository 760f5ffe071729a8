package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What a message's tap handler tells once it moved the read-aloud (MessageRecordHandler: after the reading stopped
 * or went on from the tapped sentence): the call its holder gives.
 */
public final class AppStateNotifier {
    private final Function0 onChanged;

    public AppStateNotifier(Function0 onChanged) {
        this.onChanged = onChanged;
    }

    public void notifyChanged() {
        onChanged.invoke();
    }
}
