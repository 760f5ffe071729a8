package unnamed;

/**
 * A mutable long shared by the lambdas of one drag (SettingsScreenLambda 20: the running total of the drag's deltas
 * and the handle's start offset, each a packed Offset), as Kotlin's Ref.LongRef holds a captured var.
 */
public final class PathBuilder3 {
    public long value;
}
