package unnamed;

/** The swipe's values (SwipeValue) under the name StateCompletionAction reads them by. */
public final class SettleStatus {
    public static final SwipeValue Settled = SwipeValue.Settled;

    private SettleStatus() {
    }
}
