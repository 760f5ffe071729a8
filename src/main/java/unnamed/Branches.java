package unnamed;

/** A when with no matching branch, under the name ChipRowLambda gives it; hands on to WhenErrors (NAMES.md, issue 4). */
public final class Branches {
    private Branches() {
    }

    public static RuntimeException noMatch() {
        return WhenErrors.noMatch();
    }
}
