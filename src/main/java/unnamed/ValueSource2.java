package unnamed;

public interface ValueSource2 {
	ValueRecord getValue();

	default ValueRecord combine(ValueRecord value, ValueRecord second, ValueRecord third) {
		return null;
	}

	void setValue(ValueRecord value);
}
