package unnamed;

/**
 * A row of the reorderable list as its long press hands it over (ActionTask kind 2): a is the row's key, which
 * becomes the ScrollOffsetCalculator's selected key while the row is dragged.
 */
public final class x81 {
    public final String a;

    public x81(String a) {
        this.a = a;
    }
}
