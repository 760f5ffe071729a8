package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Compose runtime's StateObject under the names its implementers give its members: getValue is its first record,
 * setValue puts a record ahead, combine merges records (none: a conflict); each hands on to the runtime's own name,
 * so that an implementer is a state object the snapshots read, write and notify.
 */
public interface ValueSource2 extends StateObject {
	ValueRecord getValue();

	default ValueRecord combine(ValueRecord value, ValueRecord second, ValueRecord third) {
		return null;
	}

	void setValue(ValueRecord value);

	@Override
	default StateRecord getFirstStateRecord() {
		return getValue();
	}

	@Override
	default void prependStateRecord(StateRecord value) {
		setValue((ValueRecord) value);
	}

	@Override
	default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
		return combine((ValueRecord) previous, (ValueRecord) current, (ValueRecord) applied);
	}
}
