package unnamed;

/**
 * The one object MediaStateCollector hands its coroutines and a style build hands back through (the union of its
 * callers): a run counter the coroutines share (SwitchCoroutine 16 reads it as its CounterValue), and the value a style
 * build resolved (MultiActionTask 19 puts StyleState.result() here).
 */
public final class StyleResult extends CounterValue {
    public Object value;

    public StyleResult() {
        super(0);
    }
}
