package unnamed;

/**
 * What TextMeasurer.createLayout builds an item's MeasuredLayout from, next to the item's index and
 * offsets; no caller reads a member of it.
 */
public interface LayoutInput {
}
