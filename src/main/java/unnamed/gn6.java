package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;

/**
 * The share screen's saved selections, as ShareScreenUi.ShareScreen remembers them per share (keyed on
 * the share key and the request): kind 11 the chosen contacts, kind 12 the chosen chats' group ids
 * (ShareState.getSelectedIds). Both start empty.
 */
public final class gn6 implements Function0 {
    public final byte kind;

    public gn6(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
            case 12:
                return mca.a0(new LinkedHashSet());
            default:
                throw new IllegalStateException("gn6: unknown kind " + this.kind);
        }
    }
}
