package unnamed;

/** Told when a zoom value changes (the value at an index of the control). */
public interface ZoomListener {
    void onValueChanged(int index, float value);
}
