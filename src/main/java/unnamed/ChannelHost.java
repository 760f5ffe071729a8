package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A value published to a listener (its channel): update() hands the current value to it again (ViewAndErrorMapper 15),
 * IntUtils.detach takes the listener off (ViewAndErrorMapper 14), after which updates publish nothing.
 */
public final class ChannelHost {
    public Function1 listener;
    public Object value;

    public ChannelHost(Function1 listener, Object value) {
        this.listener = listener;
        this.value = value;
    }

    public void update() {
        Function1 current = this.listener;
        if (current != null) {
            current.invoke(this.value);
        }
    }
}
