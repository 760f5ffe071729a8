/*
 * Mutable holder for one float, which is 0 when built without an argument.
 */
package unnamed;

public final class FloatValue {

    public float value;

    public FloatValue() {
    }

    public FloatValue(float value) {
        this.value = value;
    }
}
