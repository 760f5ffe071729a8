package unnamed;

/** The merged classes' name for Kotlin's Unit: {@code Done.INSTANCE} is {@code kotlin.Unit.INSTANCE}. */
public final class Done {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
