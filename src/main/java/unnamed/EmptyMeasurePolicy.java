/*
 * Single shared measure policy that adds nothing to BaseMeasurePolicy.
 */
package unnamed;

public final class EmptyMeasurePolicy extends BaseMeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();
}
