package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' CoroutineStart values under their shrunk name. */
public final class lk2 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;

    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private lk2() {
    }
}
