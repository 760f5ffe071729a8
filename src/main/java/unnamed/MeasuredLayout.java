package unnamed;

/**
 * A layout that TextMeasurer.createLayout built for an item: its lines (null when it has none), and
 * each line's packed size (width in the high 32 bits, height in the low 32 bits), which
 * StateMachineTask 17 sums along the list's axis.
 */
public class MeasuredLayout {
    public final LineSet lineSet;

    public MeasuredLayout(LineSet lineSet) {
        this.lineSet = lineSet;
    }

    public final long lineSize(int index) {
        return lineSet.size(index);
    }
}
