package unnamed;

import java.io.Serializable;

public class ObservableValue implements Serializable {
	public Object value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}

	/** The value held (EnabledPreference's state, AccountFunctionAdapter 14, which reads it through its store). */
	public Object getValue() {
		return this.value;
	}

	/** Sets the value to update when it is expected now (a null expected sets it whatever it is); whether it was set. */
	public synchronized boolean updateState(Object expected, Object update) {
		if (expected != null && !expected.equals(this.value)) {
			return false;
		}
		this.value = update;
		return true;
	}

	/** The found node of a drag-and-drop traversal (TypedLambda's default kind), as Kotlin's Ref.ObjectRef holds it. */
	public Object element;

	/**
	 * Whether the channel that a gesture filter follows is active, and its version, bumped at each change of the
	 * channel (ChannelStateCollector consumes a gesture that did not start and stay on one active version).
	 */
	public volatile boolean active;
	public volatile int version;
}
