package unnamed;

/**
 * Extends SizedValue, passing the second constructor argument to it and keeping an object value
 * and an int code.
 */
public final class LargeSizedValue extends SizedValue {
  public final Object value;
  public final int code;

  public LargeSizedValue(int code, int i2, Object value) {
    super(i2);
    this.value = value;
    this.code = code;
  }
}
