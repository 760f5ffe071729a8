package unnamed;

/**
 * A value checked against a specification (window-core's SpecificationComputer under the app's
 * name): resolve gives the value, or handles the failed check as its verification mode says.
 */
public abstract class CheckedValue {
    public abstract Object resolve();
}
