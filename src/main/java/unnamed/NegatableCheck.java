/*
 * Answers whether a fixed id is in a TtsWindowController's selection. Mode 0 reports membership
 * directly, and any other mode reports its negation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NegatableCheck implements yx3 {
    public final byte mode;
    public final TtsWindowController state;
    public final long id;

    public NegatableCheck(TtsWindowController chatState, long j, byte b) {
        this.mode = b;
        this.state = chatState;
        this.id = j;
    }

    @Override
    public final Object b() {
        // The selection is read on each call, so the result follows later changes to it.
        byte b = this.mode;
        long j = this.id;
        TtsWindowController chatState3 = this.state;
        switch (b) {
            case 0:
                return Boolean.valueOf(chatState3.selection.contains(j));
            default:
                return Boolean.valueOf(!chatState3.selection.contains(j));
        }
    }
}
