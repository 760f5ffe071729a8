package unnamed;

import java.io.Serializable;

public final class ObservableValue implements Serializable {
	public Object value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
