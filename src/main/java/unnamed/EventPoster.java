/*
 * Posts one fixed event code to the sink reached through owner.state.host.sink when run. The
 * constructor that is used decides the kind, and only owner and kind are stored. Kinds 0, 1, 4 and
 * 5 address the sink's current target, and kinds 2 and 3 address a target derived from its current
 * state value. Any other kind posts 1017.
 */
package unnamed;

public final class EventPoster implements Runnable {
    /**
     * Sets kind 0, which posts 1016 to the current target.
     */
    public EventPoster(EventOwner owner, String keyframeEventId, long deviceAlias, long _byte) {
        this.kind = 0;
        this.owner = owner;
    }

    // Each kind posts a different event code with its own arguments.
    @Override
    public final void run() {
        byte kind = this.kind;
        EventOwner owner = this.owner;
        switch (kind) {
            case 0:
                EventState b = owner.state;
                String defaultValue = DefaultStringValue.value;
                EventSink s = b.host.sink;
                s.post(s.currentTarget(), 1016, new EventArgs((byte) 26));
                return;
            case 1:
                EventState b2 = owner.state;
                String defaultValue2 = DefaultStringValue.value;
                EventSink s2 = b2.host.sink;
                s2.post(s2.currentTarget(), 1019, new EventArgs((byte) 13));
                return;
            case 2:
                EventState b3 = owner.state;
                String defaultValue3 = DefaultStringValue.value;
                EventSink s3 = b3.host.sink;
                // Kinds 2 and 3 cast currentState.value to EventTargetInfo, so a value of another
                // type throws ClassCastException when run.
                s3.post(s3.targetOf((EventTargetInfo) s3.currentState.value), 1018, new EventArgs((byte) 14));
                return;
            case 3:
                EventState b4 = owner.state;
                String defaultValue4 = DefaultStringValue.value;
                EventSink s4 = b4.host.sink;
                s4.post(s4.targetOf((EventTargetInfo) s4.currentState.value), 1021, new EventArgs((byte) 15));
                return;
            case 4:
                EventState b5 = owner.state;
                String defaultValue5 = DefaultStringValue.value;
                EventSink s5 = b5.host.sink;
                s5.post(s5.currentTarget(), 1030, new EventArgs((byte) 12));
                return;
            case 5:
                EventState b6 = owner.state;
                String defaultValue6 = DefaultStringValue.value;
                EventSink s6 = b6.host.sink;
                s6.post(s6.currentTarget(), 1015, new EventArgs((byte) 24));
                return;
            // Reached by kind 6, and by any byte outside 0 to 5 passed to the byte constructor.
            default:
                EventState b7 = owner.state;
                String defaultValue7 = DefaultStringValue.value;
                EventSink s7 = b7.host.sink;
                s7.post(s7.currentTarget(), 1017, new EventArgs((byte) 20));
                return;
        }

    }

    /**
     * kind is stored as given: 0 to 5 select their own case, and any other value falls to the
     * default and posts 1017.
     */
    public EventPoster(EventOwner owner, Object value, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * These two overloads differ only in the order of their int and long parameters; they give
     * kinds 2 and 3.
     */
    public EventPoster(EventOwner owner, int cursorHandle, long expectedRevision) {
        this.kind = 2;
        this.owner = owner;
    }

    public EventPoster(EventOwner owner, long cursorHandle, int expectedRevision) {
        this.kind = 3;
        this.owner = owner;
    }

    /**
     * Kind 6 has no case of its own and posts 1017 through the default branch.
     */
    public EventPoster(EventOwner owner, AccountSettings accountId, CoroutineScopeHolder cursorHandle) {
        this.kind = 6;
        this.owner = owner;
    }

    public final EventOwner owner;
    public final byte kind;
}
