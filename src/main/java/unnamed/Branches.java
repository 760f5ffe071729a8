package unnamed;

/** A when with no matching branch, under the name ChipRowLambda gives it; hands on to WhenErrors. */
public final class Branches {
    private Branches() {
    }

    public static RuntimeException noMatch() {
        return WhenErrors.noMatch();
    }
}
